/*
 * Modifier node that registers itself with a text input service while attached and keeps the
 * latest pointer event in observable state. Attach claims the service's single node slot and
 * detach hands back through the service's detach method, so the two calls are expected in pairs.
 */
package unnamed;

public final class TextInputModifierNode extends BaseModifierNode implements LayoutAware, KeyInputNode {
    public TextInputService inputService;
    public ProcessResult state;
    public TextLayoutState textLayoutState;
    public final MutableState pointerEvent = StateFactory.create(null, MutationPolicy.MODE_TWELVE);

    public TextInputModifierNode(TextInputService textInputService, ProcessResult processResult, TextLayoutState textLayoutState) {
        this.inputService = textInputService;
        this.state = processResult;
        this.textLayoutState = textLayoutState;
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent) {
        this.pointerEvent.setValue(pointerEvent);
    }

    @Override
    public final void onAttach() {
        // Only one node may be registered at a time; a second attach leaves the first registration
        // in place and reports an illegal state.
        if (this.inputService.textInputModifierNode == null) {
            this.inputService.textInputModifierNode = this;
        } else {
            Logger2.illegalState("Expected textInputModifierNode to be null");
        }
    }

    @Override
    public final void onDetach() {
        this.inputService.detach(this);
    }
}
