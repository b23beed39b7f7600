package com.zalbetec.fyiparentapp.core;

import base.BaseApplication;

/**
 * Application class. Everything it does comes from BaseApplication.
 */
public final class App extends BaseApplication {
}
