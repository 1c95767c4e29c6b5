package app.binding;

import components.RetainedComponent;

import components.ScopedComponent;

import generated.GeneratedComponentBase;

import modules.ModuleFactory;

import providers.CachingProvider;

import providers.Provider;

public final class AppComponent implements RetainedComponent, ScopedComponent, GeneratedComponentBase {
    public final AppComponent self = this;
    public final SingletonComponent owner;
    public final Provider provider;

    public AppComponent(SingletonComponent singletonComponent) {
        this.owner = singletonComponent;
        ModuleFactory viewModelModule = new ModuleFactory();
        // The module factory is created once per component and wrapped at construction. Every
        // later use of provider goes through this one wrapper.
        this.provider = CachingProvider.of(viewModelModule);
    }
}
