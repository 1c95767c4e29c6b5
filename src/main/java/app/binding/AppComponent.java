/*
 * Keeps the singleton component and a DoubleCheck provider that creates one plain Object on first
 * get and returns that same instance on every later get.
 */
package app.binding;

import dagger.hilt.internal.GeneratedComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AppComponent implements GeneratedComponent {
    public final AppComponent self = this;
    public final SingletonComponent owner;
    public final Provider provider;

    public AppComponent(SingletonComponent singletonComponent) {
        this.owner = singletonComponent;
        Provider<Object> viewModelModule = Object::new;
        this.provider = DoubleCheck.provider(viewModelModule);
    }
}
