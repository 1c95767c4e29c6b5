package app.sensor;

import viewbinding.DetailBinding;
import app.location.LocationState;

/**
 * Writes each LocationState's coordinates into locationText, latitude first.
 */
public final class LocationTextUpdater extends q6.i implements z6.p_2 {
    public Object event;
    public final DetailBinding binding;

    public LocationTextUpdater(DetailBinding detailBinding, o6.d_2 continuation) {
        super(2, continuation);
        this.binding = detailBinding;
    }

    @Override
    public final o6.d_2 create(Object event, o6.d_2 completion) {
        LocationTextUpdater updater = new LocationTextUpdater(this.binding, completion);
        updater.event = event;
        return updater;
    }

    @Override
    public final Object invoke(Object locationState, Object continuation) {
        ((LocationTextUpdater) create((LocationState) locationState, (o6.d_2) continuation)).invokeSuspend(j6.w_2.a);
        return j6.w_2.a;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        p6.a_2 coroutine_suspended = p6.a_2.COROUTINE_SUSPENDED;
        X3.a_2.C($result);
        LocationState event = (LocationState) this.event;
        // The coordinates are joined without rounding, so latitude 52.52 and longitude 13.405 show
        // as "52.52 , 13.405". A null latLng throws here.
        this.binding.locationText.setText(event.latLng.latitude + " , " + event.latLng.longitude);
        return j6.w_2.a;
    }
}
