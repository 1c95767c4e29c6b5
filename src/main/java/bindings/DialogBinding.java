package bindings;

/**
 * Four values kept together under a kind code: a dialog or list row (owner = its root view,
 * control = the view that holds the choice: a radio button, a rating bar), or an ad session
 * (controller = owner = its NativeAdController, control = session = the AdSession).
 */
public class DialogBinding {
    public final Object owner;
    public final Object controller;
    public final boolean flag;
    public final Object control;
    public final Object session;
    public final int kind;

    public DialogBinding(Object owner, boolean flag, Object control, int kind) {
        this.owner = owner;
        this.controller = owner;
        this.flag = flag;
        this.control = control;
        this.session = control;
        this.kind = kind;
    }
}
