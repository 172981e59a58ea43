/*
 * Wraps fifteen small two-argument bodies in one class, choosing among them by caseIndex and
 * drawing their inputs from the two captured objects first and second. Most branches treat the
 * first call argument as a Composer and the second as an Integer flag word, then emit UI through
 * other composable helpers. Several branches keep an action object in the composer's slot and
 * rebuild it only when a watched input changes. Case 13 instead receives a byte array and an
 * AssetHeader, and copies the bytes to a file stream and into a message digest. Every Throwable
 * raised by a branch is passed on unchanged and without being wrapped.
 */
package unnamed;

import kotlin.Unit;

import com.cybedex.privatevault.v2.MainActivity;

import java.io.FileOutputStream;
import java.security.MessageDigest;

/**
 * Implements SuspendFunction2 so that one instance can stand for any of the bodies; which one runs
 * is fixed at construction by caseIndex.
 */
public final class VaultContentLambda implements SuspendFunction2, cx0 {
    /**
     * Selects the branch in invoke: 0 to 13 pick their own cases, and every other value, negatives
     * included, falls through to default.
     */
    public final int caseIndex;
    /**
     * Captured inputs whose expected types depend on caseIndex; a mismatched pairing fails with
     * ClassCastException only when invoke casts them.
     */
    public final Object first;
    public final Object second;

    /**
     * arity is accepted but not stored, so this builds exactly the same state as the
     * three-argument constructor.
     */
    public VaultContentLambda(int arity, int idx, Object first, Object second) {
        this.caseIndex = idx;
        this.first = first;
        this.second = second;
    }

    public VaultContentLambda(int idx, Object first, Object second) {
        this.caseIndex = idx;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // One try covers every branch, so checked exceptions such as the IOException from case 13
        // can leave invoke even though it declares none.
        try {
            switch (this.caseIndex) {
                // The Integer is only null-checked through getClass(): a null flag throws
                // NullPointerException, and its value is never read.
                case 0:
                    SuspendFunction2 content = (SuspendFunction2) this.first;
                    ValueProvider valueProvider = (ValueProvider) this.second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CoroutineBuilders.a(content, valueProvider, composer, Bits.R(1));
                    return Unit.INSTANCE;
                case 1:
                    ExportScope backupScope = (ExportScope) this.first;
                    State state = (MutableValueState) this.second;
                    Composer composer2 = (Composer) obj;
                    // When the flag's low two bits equal 2 (for example 6 & 3 = 2) and
                    // composer2.D() returns true, R() is called and nothing is emitted. The later
                    // composable cases repeat this guard.
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer2.D()) {
                        composer2.R();
                        return Unit.INSTANCE;
                    }
                    // The text weight is TextWeights.m only when backupScope is the very object
                    // held in the state (an identity comparison, not equals); otherwise it is
                    // TextWeights.j.
                    AuthTextKt.b(backupScope.label, null, 0L, 0L, backupScope == ((ExportScope) state.getValue()) ? TextWeights.m : TextWeights.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131038);
                    return Unit.INSTANCE;
                case 2:
                    Function1 function1 = (Function1) this.first;
                    MutableValueState state2 = (MutableValueState) this.second;
                    Composer composer3 = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer3.D()) {
                        composer3.R();
                        return Unit.INSTANCE;
                    }
                    // The action is rebuilt and stored with e0 only when f reports that function1
                    // changed or the slot still holds the SlotMarkers.a marker. state2 is not
                    // compared, so a new state2 with the same function1 reuses the old object.
                    boolean changed = composer3.f(function1);
                    Object remembered = composer3.M();
                    if (changed || remembered == SlotMarkers.a) {
                        remembered = new IndexedActionLambda(0, function1, state2);
                        composer3.e0(remembered);
                    }
                    ValueProvider valueProvider2 = (ValueProvider) remembered;
                    ChannelFactory.a(valueProvider2, null, false, null, ColorDefaults.a(((ColorPalette) composer3.k(ColorPaletteLocal.a)).w, composer3), null, null, null, SurfaceComposables.p, composer3, 805306368, 494);
                    return Unit.INSTANCE;
                case 3:
                    String str = (String) this.first;
                    String str2 = (String) this.second;
                    Composer composer4 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CollectionUtils.n(str, str2, composer4, Bits.R(7));
                    return Unit.INSTANCE;
                case 4:
                    IconSource icon = (IconSource) this.first;
                    NavSection navSection = (NavSection) this.second;
                    Composer composer5 = (Composer) obj;
                    int flags = ((Integer) obj2).intValue();
                    int i = 0;
                    if ((flags & 3) == 2 && composer5.D()) {
                        composer5.R();
                        return Unit.INSTANCE;
                    }
                    IconComposable.a(icon, navSection.label, null, 0L, composer5, 0, 12);
                    return Unit.INSTANCE;
                case 5:
                    State state3 = (MutableValueState) this.first;
                    MainActivity mainActivity = (MainActivity) this.second;
                    Composer composer6 = (Composer) obj;
                    int flags2 = ((Integer) obj2).intValue();
                    int i2 = 0;
                    if ((flags2 & 3) == 2 && composer6.D()) {
                        composer6.R();
                        return Unit.INSTANCE;
                    }
                    // The state value is read twice; content is emitted only when the vault is
                    // unlocked and currentSecondary is a SecondaryContent.
                    if (((VaultUiState) state3.getValue()).isUnlocked && ((VaultUiState) state3.getValue()).currentSecondary instanceof SecondaryContent) {
                        // Each branch opens with W under its own key, so the composer sees the two
                        // outcomes as distinct groups.
                        composer6.W(-1179880811);
                        SurfaceComposables.f(null, 0L, 0L, null, CoroutineBuilders.N(96575018, new ActivityContentLambda(1, mainActivity, state3), composer6), composer6, 196608);
                    } else {
                        composer6.W(-1202139338);
                    }
                    // Runs after both branches, so every W call above is paired with this
                    // q(false).
                    composer6.q(false);
                    return Unit.INSTANCE;
                case 6:
                    MainActivity mainActivity2 = (MainActivity) this.first;
                    UpdateDecisionState updateDecisionState = (UpdateDecisionState) this.second;
                    Composer composer7 = (Composer) obj;
                    int flags3 = ((Integer) obj2).intValue();
                    int i3 = 0;
                    if ((flags3 & 3) == 2 && composer7.D()) {
                        composer7.R();
                        return Unit.INSTANCE;
                    }
                    // Uses the non-short-circuit | so that both h and f are always called, even
                    // when the first already reports a change.
                    boolean changed2 = composer7.h(mainActivity2) | composer7.f(updateDecisionState);
                    Object remembered2 = composer7.M();
                    if (changed2 || remembered2 == SlotMarkers.a) {
                        remembered2 = new IndexedActionLambda(4, mainActivity2, updateDecisionState);
                        composer7.e0(remembered2);
                    }
                    ChannelFactory.a((ValueProvider) remembered2, null, false, null, null, null, null, null, ComponentBase.x, composer7, 805306368, 510);
                    return Unit.INSTANCE;
                case 7:
                    PolicyResponse policyResponse = (PolicyResponse) this.first;
                    State state4 = (State) this.second;
                    Composer composer8 = (Composer) obj;
                    int flags4 = ((Integer) obj2).intValue();
                    int i4 = 0;
                    if ((flags4 & 3) == 2 && composer8.D()) {
                        composer8.R();
                        return Unit.INSTANCE;
                    }
                    // The wording passed to HashUtils.p depends on the view state: a
                    // VerifiedViewState selects the "verified and ready to install" suffix, and
                    // any other state selects the "downloaded" suffix.
                    AuthTextKt.b(HashUtils.p("Private Vault ", policyResponse.d, ((ViewState) state4.getValue()) instanceof VerifiedViewState ? " is verified and ready to install. No need to download it again." : " is downloaded. Continue to finish Android's installation permission step."), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    return Unit.INSTANCE;
                case 8:
                    MainActivity mainActivity3 = (MainActivity) this.first;
                    AnnouncementEntry announcementEntry = (AnnouncementEntry) this.second;
                    Composer composer9 = (Composer) obj;
                    int flags5 = ((Integer) obj2).intValue();
                    int i5 = 0;
                    if ((flags5 & 3) == 2 && composer9.D()) {
                        composer9.R();
                        return Unit.INSTANCE;
                    }
                    // As in case 6, | makes both change checks run every time; the announcement
                    // action is rebuilt only on a change or an empty slot.
                    boolean changed3 = composer9.h(mainActivity3) | composer9.f(announcementEntry);
                    Object remembered3 = composer9.M();
                    if (changed3 || remembered3 == SlotMarkers.a) {
                        remembered3 = new AnnouncementActionLambda(mainActivity3, announcementEntry, 0);
                        composer9.e0(remembered3);
                    }
                    ChannelFactory.a((ValueProvider) remembered3, null, false, null, null, null, null, null, ComponentBase.D, composer9, 805306368, 510);
                    return Unit.INSTANCE;
                case 9:
                    String str3 = (String) this.first;
                    ValueProvider valueProvider3 = (ValueProvider) this.second;
                    Composer composer10 = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer10.D()) {
                        composer10.R();
                        return Unit.INSTANCE;
                    }
                    // The title and the action content are wrapped separately through
                    // CoroutineBuilders.N under fixed keys before both are handed to
                    // DialogComposables.b.
                    TextContentLambda titleContent = new TextContentLambda(str3, 5, (byte) 0);
                    DialogComposables.b(CoroutineBuilders.N(-657562037, titleContent, composer10), null, CoroutineBuilders.N(245358541, new ActionContentLambda(8, valueProvider3), composer10), null, 0.0f, null, null, composer10, 390, 250);
                    return Unit.INSTANCE;
                case 10:
                    String str4 = (String) this.first;
                    IconSource icon2 = (IconSource) this.second;
                    Composer composer11 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    Delay.c(str4, icon2, composer11, Bits.R(7));
                    return Unit.INSTANCE;
                case 11:
                    ActionTarget actionTarget = (ActionTarget) this.first;
                    MutableValueState state5 = (MutableValueState) this.second;
                    Composer composer12 = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer12.D()) {
                        composer12.R();
                        return Unit.INSTANCE;
                    }
                    // Only actionTarget is checked for change, so a different state5 alone does
                    // not replace the stored TargetClickLambda.
                    boolean changed4 = composer12.f(actionTarget);
                    Object remembered4 = composer12.M();
                    if (changed4 || remembered4 == SlotMarkers.a) {
                        remembered4 = new TargetClickLambda(actionTarget, state5, 0);
                        composer12.e0(remembered4);
                    }
                    ChannelFactory.i((ValueProvider) remembered4, null, false, null, null, null, CharUtils.w, composer12, 805306368, 510);
                    return Unit.INSTANCE;
                case 12:
                    ExportStatus exportStatus = (ExportStatus) this.first;
                    ValueProvider valueProvider4 = (ValueProvider) this.second;
                    Composer composer13 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ActionRunner.c(exportStatus, valueProvider4, composer13, Bits.R(1));
                    return Unit.INSTANCE;
                case 13:
                    // The only branch that works on data rather than a Composer: obj is a block of
                    // bytes and obj2 an AssetHeader.
                    FileOutputStream fileOutputStream = (FileOutputStream) this.first;
                    MessageDigest messageDigest = (MessageDigest) this.second;
                    byte[] cipherBlocks = (byte[]) obj;
                    AssetHeader header = (AssetHeader) obj2;
                    // Both inputs are null-checked before anything is written, so a null fails
                    // without touching the stream or the digest.
                    cipherBlocks.getClass();
                    header.getClass();
                    // The write comes before the update, so if write throws, the digest never sees
                    // that block and covers only bytes that reached the stream.
                    fileOutputStream.write(cipherBlocks);
                    messageDigest.update(cipherBlocks);
                    return Unit.INSTANCE;
                // Catches every caseIndex other than 0 to 13 and casts the captured values to the
                // theme types.
                default:
                    ThemeMode themeMode = (ThemeMode) this.first;
                    ContentSlot themeContent = (ContentSlot) this.second;
                    Composer composer14 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ThemeStyles.showStateContent(themeMode, themeContent, (x30) composer14, Bits.R(49));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws first, so the original Throwable propagates unchanged; the
            // throw keyword only lets this path end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException from writing the stream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails, and the Throwable
        // leaves the method as it is.
        throw (T) thrown;
    }
}
