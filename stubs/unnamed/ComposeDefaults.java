/* Stands in for ComposeUiNode's Constructor and node setters under a renamed name; an interface (MutationPolicy lists it among its supertypes) whose constants point at UiNodeFactory.INSTANCE and UiNodeSetter.SET_*. */
package unnamed;

public interface ComposeDefaults {
    UiNodeFactory constructor = UiNodeFactory.INSTANCE;
    UiNodeSetter setMeasurePolicy = UiNodeSetter.SET_MEASURE_POLICY;
    UiNodeSetter setLocalMap = UiNodeSetter.SET_LOCALS;
    UiNodeSetter setKeyHash = UiNodeSetter.SET_KEY_HASH;
    UiNodeSetter setModifier = UiNodeSetter.SET_MODIFIER;
}
