/*
 * Stands in for an R8-merged base class: the root of several sealed hierarchies (the app's update
 * decisions among them) that also carries static helpers of several libraries.
 */
package unnamed;

public abstract class ComponentBase {
    protected ComponentBase() {
    }

    /** The app's ComposableSingletons labels of the update button ("Update now", ActionButtonContent 8) and the announcement dialog's button ("OK", ActionButtonContent 13). */
    public static final Object x = new AppSingleton("ActionButtonContent", 8);
    public static final Object D = new AppSingleton("ActionButtonContent", 13);
    /** An app ComposableSingletons button label whose content is not known (it draws nothing). */
    public static final dx0 DEFAULT = EmptyContent.INSTANCE;
    /** The cloud backup password form's field labels: the texts of VaultScreenLambda2 cases 21 and 22. */
    public static final ComposableBlock leadingSlot = new ComposableBlock(0x7210, new TextLabel("Cloud Backup Password (12+ chars)"), false);
    public static final ComposableBlock trailingSlot = new ComposableBlock(0x7211, new TextLabel("Confirm Cloud Backup Password"), false);

    /** Icons.Filled.Delete */
    public static x41 deleteIcon() {
        return MaterialIcons.get("Filled.Delete");
    }

    /** CompositionLocalProvider(value, content): the content composes with the local provided. */
    public static void provide(ProvidedValue value, Object content, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        java.util.HashMap<Object, Object> values = new java.util.HashMap<>();
        values.put(value.local, value.value);
        c.startProviders(values);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        c.endProviders();
    }

    /** SafeParcelWriter names (SafeParcels holds them). */
    public static int beginObjectHeader(android.os.Parcel parcel, int id) {
        return SafeParcels.beginObject(parcel, id);
    }

    public static void writeHeader(android.os.Parcel parcel, int id, int size) {
        SafeParcels.writeHeader(parcel, id, size);
    }

    public static void writeBundle(android.os.Parcel parcel, int id, android.os.Bundle value) {
        SafeParcels.writeBundle(parcel, id, value);
    }

    public static void finishObjectHeader(android.os.Parcel parcel, int start) {
        SafeParcels.finishObject(parcel, start);
    }

    /** A renamed helper ActionDispatcher kind 2 calls after adding to its list; its body is not in the first commit (kind 2 is never built). */
    public static void bind(kotlin.jvm.functions.Function1 callback, MutableIntState first, MutableIntState second, java.util.List list, String text) {
        throw new UnsupportedOperationException("ComponentBase.bind: body not in the first commit");
    }
}
