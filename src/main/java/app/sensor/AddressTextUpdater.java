package app.sensor;

import viewbinding.DetailBinding;

/**
 * Although the field is named address, each value is a SignalsState. Both signal texts are
 * overwritten on every emission.
 */
public final class AddressTextUpdater extends q6.i implements z6.p_2 {
    public Object address;
    public final DetailBinding binding;

    public AddressTextUpdater(DetailBinding detailBinding, o6.d_2 continuation) {
        super(2, continuation);
        this.binding = detailBinding;
    }

    @Override
    public final o6.d_2 create(Object address, o6.d_2 completion) {
        AddressTextUpdater updater = new AddressTextUpdater(this.binding, completion);
        updater.address = address;
        return updater;
    }

    @Override
    public final Object invoke(Object signalsState, Object continuation) {
        ((AddressTextUpdater) create((SignalsState) signalsState, (o6.d_2) continuation)).invokeSuspend(j6.w_2.a);
        return j6.w_2.a;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        p6.a_2 coroutine_suspended = p6.a_2.COROUTINE_SUSPENDED;
        X3.a_2.C($result);
        SignalsState address = (SignalsState) this.address;
        DetailBinding binding = this.binding;
        // wifiSignal and dataSignal go straight to setText with no formatting, so their content is
        // exactly what is shown.
        binding.wifiSignalText.setText(address.wifiSignal);
        binding.dataSignalText.setText(address.dataSignal);
        return j6.w_2.a;
    }
}
