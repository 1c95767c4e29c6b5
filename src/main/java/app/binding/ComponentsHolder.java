package app.binding;

import dagger.hilt.internal.GeneratedComponent;

public final class ComponentsHolder implements GeneratedComponent {
    public final SingletonComponent component;
    public final ComponentProvider providerOne;
    public final ComponentProvider providerTwo;
    public final ComponentProvider providerThree;
    public final ComponentProvider providerFour;
    public final ComponentProvider providerFive;
    public final ComponentProvider providerSix;

    public ComponentsHolder(SingletonComponent singletonComponent, AppComponent appComponent) {
        this.component = singletonComponent;
        // The six providers differ only in their id, 0 to 5. Each id must stay unique and the last
        // argument stays 1 for all of them.
        this.providerOne = new ComponentProvider(singletonComponent, this, 0, 1);
        this.providerTwo = new ComponentProvider(singletonComponent, this, 1, 1);
        this.providerThree = new ComponentProvider(singletonComponent, this, 2, 1);
        this.providerFour = new ComponentProvider(singletonComponent, this, 3, 1);
        this.providerFive = new ComponentProvider(singletonComponent, this, 4, 1);
        this.providerSix = new ComponentProvider(singletonComponent, this, 5, 1);
    }

}
