package app.network.interceptor;

import android.app.Application;

import d1.m_2;

public final class ApplicationModule implements q7.a_2 {
    public static Application provideApplication(m7.a_2 module) {
        Application application = m_2.k(module.a);
        n4.a_2.i(application);
        return application;
    }
}
