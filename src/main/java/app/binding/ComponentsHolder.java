/*
 * Holds the singleton component and six ComponentProvider instances. Each provider is built from
 * the singleton component, this holder, a distinct index from 0 to 5 and a fixed last argument of
 * 1.
 */
package app.binding;

import dagger.hilt.internal.GeneratedComponent;

public final class ComponentsHolder implements GeneratedComponent {
    public final SingletonComponent component;
    public final ComponentProvider compassViewModelProvider;
    public final ComponentProvider locationViewModelProvider;
    public final ComponentProvider parkingReminderViewModelProvider;
    public final ComponentProvider sensorViewModelProvider;
    public final ComponentProvider weatherViewModelProvider;
    public final ComponentProvider signalViewModelProvider;

    public ComponentsHolder(SingletonComponent singletonComponent, AppComponent retainedComponent) {
        this.component = singletonComponent;
        // Each provider receives this holder while it is still being built. At that moment the
        // provider fields assigned after it are still null. The indices follow field order, so
        // each provider gets a different one.
        this.compassViewModelProvider = new ComponentProvider(singletonComponent, this, 0, 1);
        this.locationViewModelProvider = new ComponentProvider(singletonComponent, this, 1, 1);
        this.parkingReminderViewModelProvider = new ComponentProvider(singletonComponent, this, 2, 1);
        this.sensorViewModelProvider = new ComponentProvider(singletonComponent, this, 3, 1);
        this.weatherViewModelProvider = new ComponentProvider(singletonComponent, this, 4, 1);
        this.signalViewModelProvider = new ComponentProvider(singletonComponent, this, 5, 1);
    }

}
