/*
 * View model for the QR scanner screen. It starts from QrScannerState(0), holds a
 * DecodeQrValueUseCase and keeps an optional scanJob reference.
 */
package com.zalbetec.fyiparentapp.presentation.screens.qrscanner;

import android.app.Application;

import kotlinx.coroutines.Job;

import app.qrscanner.QrScannerState;

import app.ui.BaseViewModel;

import app.domain.usecases.DecodeQrValueUseCase;

public final class QrScannerViewModel extends BaseViewModel<QrScannerState> {
    public final DecodeQrValueUseCase decodeQrValueUseCase;
    public Job scanJob;

    public QrScannerViewModel(Application application, DecodeQrValueUseCase decodeQrValueUseCase) {
        super(application, new QrScannerState(0));
        this.decodeQrValueUseCase = decodeQrValueUseCase;
    }

    @Override
    public final void onCleared() {
        // onCleared runs when the view model is destroyed; here it only drops the scanJob
        // reference.
        this.scanJob = null;
    }
}
