package com.zalbetec.fyiparentapp.presentation.screens.review;

import app.review.ReviewState;
import app.ui.BaseViewModel;

/** Placeholder (src/pending/README.md): only what joined code names. */
public abstract class ReviewViewModel extends BaseViewModel<ReviewState> {
    private ReviewViewModel() {
        super(null, null);
    }

    public ReviewState getState() {
        throw new UnsupportedOperationException();
    }
}
