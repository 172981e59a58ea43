/*
 * Renders one of two Compose column layouts, picked by stage. Stage 0 draws a tab strip, a
 * select-all bar for one vault section and the list for the selected tab. Stage 1 draws a search
 * field, filter chips, a select-all bar, and then either an empty-state message or the note list.
 * Both modes read the shared VaultSessionState for bulk progress, selected ids and item lists, and
 * pass the stored callbacks down to child composables. Callback wrappers are kept in composer
 * slots and rebuilt only when their inputs change. Each W call is closed by q(false) on every
 * branch, and each node started after Z() is closed by q(true), which keeps the nesting balanced.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds the arguments for both modes; which fields are used, and how filter and contentArg are
 * cast, depends on stage.
 */
public final class NotesSearchContent implements dx0 {
    /**
     * Set to 1 by the list constructor and 0 by the section constructor; e switches on it, and any
     * value other than 0 takes the notes branch.
     */
    public final int stage;
    public final VaultSessionState state;
    public final ax0 onItemClick;
    public final boolean showSections;
    /**
     * A VaultSection in stage 0 and a List of notes in stage 1; each branch of e casts it to the
     * type its constructor stored.
     */
    public final Object filter;
    public final cx0 onSelect;
    public final yw0 onSearch;
    public final cx0 onSelectPhoto;
    public final ax0 onDismiss;
    public final cx0 onLongPress;
    public final cx0 onRemove;
    /**
     * Cast to ax0 in stage 0, where it is passed along with state.albums, and to cx0 in stage 1,
     * where it goes into NotesListContent.
     */
    public final ix0 contentArg;
    public final ax0 onAction;
    /**
     * tabIndex is read through getValue() as a Number in stage 0, so it must hold an
     * integer-valued Number; in stage 1 it is only captured by the chips wrapper.
     */
    public final fr1 tabIndex;
    /**
     * query and selection are never read directly here; they are only captured by the remembered
     * clear, action and chips wrappers.
     */
    public final fr1 query;
    public final yw0 onQueryChange;
    public final fr1 selection;

    /**
     * Notes-mode constructor. Its parameter order differs from the section constructor, so
     * arguments must follow this exact order. filter takes the notes list and contentArg a cx0.
     */
    public NotesSearchContent(VaultSessionState state, ax0 onItemClick, boolean showSections, List filter, cx0 onSelect,
            yw0 onSearch, cx0 onSelectPhoto, ax0 onDismiss, cx0 onLongPress, cx0 onRemove, cx0 contentArg,
            ax0 onAction, fr1 tabIndex, fr1 query, yw0 onQueryChange, fr1 selection) {
        this.stage = 1;
        this.state = state;
        this.onItemClick = onItemClick;
        this.showSections = showSections;
        this.filter = filter;
        this.onSelect = onSelect;
        this.onSearch = onSearch;
        this.onSelectPhoto = onSelectPhoto;
        this.onDismiss = onDismiss;
        this.onLongPress = onLongPress;
        this.onRemove = onRemove;
        this.contentArg = contentArg;
        this.onAction = onAction;
        this.tabIndex = tabIndex;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.selection = selection;
    }

    /**
     * Section-mode constructor. filter is the VaultSection being shown, and contentArg is an ax0
     * that the album tab uses later.
     */
    public NotesSearchContent(VaultSessionState state, boolean showSections, DeleteMode filter, cx0 onSelect,
            yw0 onSearch, ax0 onItemClick, cx0 onSelectPhoto, cx0 onLongPress, cx0 onRemove, ax0 onDismiss,
            ax0 onAction, ax0 contentArg, fr1 tabIndex, yw0 onQueryChange, fr1 query, fr1 selection) {
        this.stage = 0;
        this.state = state;
        this.showSections = showSections;
        this.filter = filter;
        this.onSelect = onSelect;
        this.onSearch = onSearch;
        this.onItemClick = onItemClick;
        this.onSelectPhoto = onSelectPhoto;
        this.onLongPress = onLongPress;
        this.onRemove = onRemove;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.contentArg = contentArg;
        this.tabIndex = tabIndex;
        this.onQueryChange = onQueryChange;
        this.query = query;
        this.selection = selection;
    }

    /**
     * Called with the column scope, the composer and the changed bit flags, and always returns
     * j83.a. The fields are copied into locals first so that both branches share them.
     */
    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        int stage = this.stage;
        Unit unit = j83.a;
        v82 backgroundShape = vb2.a;
        // Each composer.M() result is compared with s30.a; a match forces the wrapper to be
        // created and stored with e0, even when no input changed.
        dd empty = s30.a;
        mj verticalArrangement = qj.c;
        fr1 selection = this.selection;
        yw0 onQueryChange = this.onQueryChange;
        fr1 query = this.query;
        fr1 tabIndex = this.tabIndex;
        ix0 contentArg = this.contentArg;
        cx0 onSelect = this.onSelect;
        Object filter = this.filter;
        switch (stage) {
            case 0: {
                DeleteMode section = (DeleteMode) filter;
                ax0 onAlbumClick = (ax0) contentArg;
                f12 columnScope = (f12) scopeArg;
                x30 composer = (x30) composerArg;
                int changed = (Integer) changedArg;
                // If bits 6 are clear, bit 4 or 2 is added according to whether composer.f reports
                // a scope change. Rendering is skipped only when the value masked with 0x13 equals
                // 18 and composer.D() is true. Example: changed 16 with f false gives 18, so R()
                // runs. With f true it gives 20, which masks to 16, so the content is drawn.
                if ((((changed & 6) == 0 ? changed | (composer.f(columnScope) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.D()) {
                    composer.R();
                } else {
                    // Combines a fill modifier built from the column scope with the n value read
                    // through t00.a and the vb2.a shape. Both branches build this same outer
                    // column.
                    ap1 columnModifier = androidx.compose.foundation.a.a(
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.b, columnScope),
                            ((s00) composer.k(t00.a)).n, backgroundShape);
                    e10 measurePolicy = c10.a(verticalArrangement, b4.t, composer, 0);
                    int keyHash = composer.P;
                    w32 localMap = composer.m();
                    ap1 materializedModifier = wm3.T(composer, columnModifier);
                    p30.d.getClass();
                    g40 nodeFactory = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, o30.f, measurePolicy);
                    tm2.k(composer, o30.e, localMap);
                    zb setKeyHash = o30.g;
                    // The key hash is written only when composer.O is set or the slot value
                    // differs from keyHash, so an unchanged hash adds no update.
                    if (composer.O || !t71.d(composer.M(), keyHash)) {
                        jy1.u(keyHash, composer, keyHash, setKeyHash);
                    }
                    tm2.k(composer, o30.d, materializedModifier);
                    yw0 onSearch = this.onSearch;
                    // The tab strip takes the current tabIndex as its selected index and uses 16
                    // by 6 padding and the ag2.a(14) shape. Its content lambda captures onSearch
                    // and tabIndex, so tab changes flow back through tabIndex.
                    bz2.a(((Number) tabIndex.getValue()).intValue(),
                            zk3.p(androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.c.a,
                                    16.0F, 6.0F), ag2.a(14.0F)), 0L, 0L, null, null,
                            x63.N(1212018098, new SectionTabsLambda(onSearch, tabIndex, 2), composer), composer,
                            1572864);
                    VaultSessionState state = this.state;
                    ExportStatus bulkProgress = state.bulkProgress;
                    Set selectedIds = state.selectedIds;
                    DeleteMode selectionScope = state.selectionScope;
                    // The progress UI appears only while state.bulkProgress is non-null and gets
                    // onQueryChange as its callback. Each branch uses its own W key and closes
                    // with q(false).
                    if (bulkProgress == null) {
                        composer.W(1203601886);
                        composer.q(false);
                    } else {
                        composer.W(1203601887);
                        ActionRunner.render(bulkProgress, onQueryChange, composer, 0);
                        composer.q(false);
                    }
                    DeleteMode documentsSection = DeleteMode.DOCUMENTS;
                    DeleteMode photosSection = DeleteMode.PHOTOS_VIDEOS;
                    if (this.showSections) {
                        composer.W(1203792971);
                        // Ordinal 3 collects photo ids, 4 document ids and 5 media ids. Any other
                        // section falls back to sl0.f.
                        int ordinal = section.ordinal();
                        // Ids of every item in the current section, used for "select all"
                        Collection sectionIds;
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    sectionIds = sl0.f;
                                } else {
                                    Iterable media = state.secureLinks;
                                    ArrayList ids = new ArrayList<>(i00.t0(media));
                                    for (CardItem item : (Iterable<CardItem>) media) {
                                        ids.add(item.id);
                                    }
                                    sectionIds = ids;
                                }
                            } else {
                                Iterable documents = state.documents;
                                ArrayList ids = new ArrayList<>(i00.t0(documents));
                                for (DocumentRecord documentRecord : (Iterable<DocumentRecord>) documents) {
                                    ids.add(documentRecord.id);
                                }
                                sectionIds = ids;
                            }
                        } else {
                            Iterable photos = state.media;
                            ArrayList ids = new ArrayList<>(i00.t0(photos));
                            for (MediaRecord mediaRecord : (Iterable<MediaRecord>) photos) {
                                ids.add(mediaRecord.id);
                            }
                            sectionIds = ids;
                        }
                        // size counts every selected id, not just those in this section.
                        // allSelected is false for an empty section. Example: selected {a,b,c}
                        // with section ids [a,b] gives size 3 and allSelected true.
                        int size = selectedIds.size();
                        boolean allSelected = !sectionIds.isEmpty() && selectedIds.containsAll(sectionIds);
                        // The select-all wrapper is rebuilt when onSelect, the section ordinal or
                        // the id list changes, so a toggle acts on the ids computed in this pass.
                        boolean toggleChanged = composer.f(onSelect) | composer.d(section.ordinal())
                                | composer.h(sectionIds);
                        Object rememberedToggle = composer.M();
                        if (toggleChanged || rememberedToggle == empty) {
                            rememberedToggle = new SectionSelectAllLambda(onSelect, section, sectionIds, 3);
                            composer.e0(rememberedToggle);
                        }
                        yw0 onToggleAll = (yw0) rememberedToggle;
                        // There is no dependency check here: the clear wrapper around query is
                        // created on the first pass and reused on every later pass.
                        Object rememberedClear = composer.M();
                        if (rememberedClear == empty) {
                            rememberedClear = new SelectionStateLambda(query, 25);
                            composer.e0(rememberedClear);
                        }
                        yw0 onClear = (yw0) rememberedClear;
                        // Only the photos section gets a first extra action, and only photos or
                        // documents get a second. Every other section passes null for both.
                        yw0 secondAction = null;
                        yw0 firstAction;
                        if (section == photosSection) {
                            composer.W(1204623461);
                            Object rememberedAction = composer.M();
                            if (rememberedAction == empty) {
                                rememberedAction = new SelectionStateLambda(selection, 26);
                                composer.e0(rememberedAction);
                            }
                            firstAction = (yw0) rememberedAction;
                            composer.q(false);
                        } else {
                            composer.W(1204709299);
                            composer.q(false);
                            firstAction = null;
                        }
                        if (section != photosSection && section != documentsSection) {
                            composer.W(1204938451);
                            composer.q(false);
                        } else {
                            composer.W(1204854535);
                            Object rememberedAction = composer.M();
                            if (rememberedAction == empty) {
                                rememberedAction = new SelectionStateLambda(selection, 27);
                                composer.e0(rememberedAction);
                            }
                            secondAction = (yw0) rememberedAction;
                            composer.q(false);
                        }
                        ActionRunner.renderList(size, allSelected, onToggleAll, onClear, onSearch, firstAction,
                                secondAction, composer, 3072, 0);
                    } else {
                        composer.W(1194399320);
                    }
                    composer.q(false);
                    // Tab 0 shows photos, 1 documents, 2 media and 3 albums. Any other index opens
                    // and closes an empty group, so nothing is drawn below the bars.
                    int selectedTab = ((Number) tabIndex.getValue()).intValue();
                    ax0 onItemClick = this.onItemClick;
                    cx0 onSelectPhoto = this.onSelectPhoto;
                    cx0 onLongPress = this.onLongPress;
                    if (selectedTab != 0) {
                        if (selectedTab != 1) {
                            if (selectedTab != 2) {
                                if (selectedTab != 3) {
                                    composer.W(1194399320);
                                } else {
                                    composer.W(-238169130);
                                    zk3.a(state.albums, onAlbumClick, composer, 0);
                                }
                                composer.q(false);
                            } else {
                                composer.W(-238185006);
                                List media = state.secureLinks;
                                // The media tab enters selecting mode when selectionScope is
                                // SECURE_LINKS. The photos and documents tabs instead compare it
                                // with their own section.
                                boolean linksSelecting = selectionScope == DeleteMode.SECURE_LINKS;
                                // The select and long-press wrappers are keyed only on their
                                // callback. The int given to SectionItemLambda differs per tab: 5
                                // and 0 here, 3 and 4 for documents, 1 and 2 for photos.
                                boolean selectChanged = composer.f(onSelectPhoto);
                                Object rememberedSelect = composer.M();
                                if (selectChanged || rememberedSelect == empty) {
                                    rememberedSelect = new SectionItemLambda(onSelectPhoto, 5);
                                    composer.e0(rememberedSelect);
                                }
                                ax0 onSelectItem = (ax0) rememberedSelect;
                                boolean longPressChanged = composer.f(onLongPress);
                                Object rememberedLongPress = composer.M();
                                if (longPressChanged || rememberedLongPress == empty) {
                                    rememberedLongPress = new SectionItemLambda(onLongPress, 0);
                                    composer.e0(rememberedLongPress);
                                }
                                // The media list receives onAction as its extra callback, where
                                // documents use onDismiss and photos use onRemove.
                                zk3.i(media, linksSelecting, state.selectedIds, onSelectItem,
                                        (ax0) rememberedLongPress, this.onAction, composer, 0);
                                composer.q(false);
                            }
                        } else {
                            composer.W(-238203372);
                            List documents = state.documents;
                            boolean documentsSelecting = selectionScope == documentsSection;
                            boolean selectChanged = composer.f(onSelectPhoto);
                            Object rememberedSelect = composer.M();
                            if (selectChanged || rememberedSelect == empty) {
                                rememberedSelect = new SectionItemLambda(onSelectPhoto, 3);
                                composer.e0(rememberedSelect);
                            }
                            ax0 onSelectItem = (ax0) rememberedSelect;
                            boolean longPressChanged = composer.f(onLongPress);
                            Object rememberedLongPress = composer.M();
                            if (longPressChanged || rememberedLongPress == empty) {
                                rememberedLongPress = new SectionItemLambda(onLongPress, 4);
                                composer.e0(rememberedLongPress);
                            }
                            // The documents list gets both onItemClick and the wrapped select and
                            // long-press callbacks, together with the shared selectedIds set.
                            zk3.b(documents, documentsSelecting, state.selectedIds, onItemClick, onSelectItem,
                                    (ax0) rememberedLongPress, this.onDismiss, composer, 0);
                            composer.q(false);
                        }
                    } else {
                        composer.W(-238222176);
                        List photos = state.media;
                        boolean photosSelecting = selectionScope == photosSection;
                        boolean selectChanged = composer.f(onSelectPhoto);
                        Object rememberedSelect = composer.M();
                        if (selectChanged || rememberedSelect == empty) {
                            rememberedSelect = new SectionItemLambda(onSelectPhoto, 1);
                            composer.e0(rememberedSelect);
                        }
                        ax0 onSelectItem = (ax0) rememberedSelect;
                        boolean longPressChanged = composer.f(onLongPress);
                        Object rememberedLongPress = composer.M();
                        if (longPressChanged || rememberedLongPress == empty) {
                            rememberedLongPress = new SectionItemLambda(onLongPress, 2);
                            composer.e0(rememberedLongPress);
                        }
                        // The photos list shares onItemClick with the documents list but passes
                        // onRemove as its last callback.
                        zk3.h(photos, photosSelecting, state.selectedIds, onItemClick, onSelectItem,
                                (ax0) rememberedLongPress, this.onRemove, composer, 0);
                        composer.q(false);
                    }
                    // Closes the column node started after Z() near the top of this branch.
                    composer.q(true);
                }
                return unit;
            }
            default: {
                // Notes mode: filter holds the notes and contentArg is the per-note callback
                // handed to NotesListContent.
                List notes = (List) filter;
                cx0 onNoteAction = (cx0) contentArg;
                f12 columnScope = (f12) scopeArg;
                x30 composer = (x30) composerArg;
                int changed = (Integer) changedArg;
                if ((((changed & 6) == 0 ? changed | (composer.f(columnScope) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.D()) {
                    composer.R();
                } else {
                    ap1 columnModifier = androidx.compose.foundation.a.a(
                            androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.c.b, columnScope),
                            ((s00) composer.k(t00.a)).n, backgroundShape);
                    e10 measurePolicy = c10.a(verticalArrangement, b4.t, composer, 0);
                    int keyHash = composer.P;
                    w32 localMap = composer.m();
                    ap1 materializedModifier = wm3.T(composer, columnModifier);
                    p30.d.getClass();
                    g40 nodeFactory = o30.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    tm2.k(composer, o30.f, measurePolicy);
                    tm2.k(composer, o30.e, localMap);
                    zb setKeyHash = o30.g;
                    if (composer.O || !t71.d(composer.M(), keyHash)) {
                        jy1.u(keyHash, composer, keyHash, setKeyHash);
                    }
                    tm2.k(composer, o30.d, materializedModifier);
                    VaultSessionState state = this.state;
                    String searchQuery = state.searchQuery;
                    Set selectedIds = state.selectedIds;
                    zf2 fieldShape = ag2.a(16.0F);
                    ap1 fieldModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.c.a,
                            16.0F, 6.0F);
                    o20 placeholder = NotesSearchSingletons.placeholder;
                    o20 leadingIcon = NotesSearchSingletons.leadingIcon;
                    ax0 onItemClick = this.onItemClick;
                    o20 trailingIcon = x63.N(-914074729, new SearchFieldTrailingLambda(state, onItemClick, 0),
                            composer);
                    // The field shows state.searchQuery and reports edits through onItemClick. The
                    // trailing icon lambda receives the same callback together with the state.
                    l02.a(searchQuery, onItemClick, fieldModifier, false, false, null, null, placeholder, leadingIcon,
                            trailingIcon, null, null, null, null, true, 0, 0, fieldShape, null, composer, 918552960,
                            12582912, 6159480);
                    g12 chipsPadding = new g12(16.0F, 6.0F, 16.0F, 6.0F);
                    oj chipsSpacing = new oj(8.0F);
                    // The chips wrapper is keyed only on state, so a new tabIndex or query object
                    // alone keeps the old wrapper.
                    boolean stateChanged = composer.h(state);
                    Object rememberedChips = composer.M();
                    if (stateChanged || rememberedChips == empty) {
                        rememberedChips = new NoteFilterChipsLambda(state, tabIndex, query, 0);
                        composer.e0(rememberedChips);
                    }
                    x63.i(null, null, chipsPadding, chipsSpacing, null, null, false, (ax0) rememberedChips, composer,
                            24960);
                    ExportStatus bulkProgress = state.bulkProgress;
                    if (bulkProgress == null) {
                        composer.W(1970642248);
                    } else {
                        composer.W(1970642249);
                        // Same progress rule as the section mode: shown only for a non-null
                        // bulkProgress and driven by onQueryChange.
                        ActionRunner.render(bulkProgress, onQueryChange, composer, 0);
                    }
                    composer.q(false);
                    boolean showSections = this.showSections;
                    if (showSections) {
                        composer.W(1970811261);
                        // Note ids come from ValueHolder.id in list order. allSelected follows the
                        // section-mode rule, so an empty list never counts as fully selected.
                        ArrayList noteIds = new ArrayList<>(i00.t0(notes));
                        Iterator iterator = notes.iterator();
                        while (iterator.hasNext()) {
                            noteIds.add(((NoteRecord) iterator.next()).id);
                        }
                        int size = selectedIds.size();
                        boolean allSelected = !noteIds.isEmpty() && selectedIds.containsAll(noteIds);
                        // Rebuilt when onSelect or the id list changes, so select-all always
                        // targets the notes of this pass.
                        boolean toggleChanged = composer.f(onSelect) | composer.h(noteIds);
                        Object rememberedToggle = composer.M();
                        if (toggleChanged || rememberedToggle == empty) {
                            rememberedToggle = new NoteSelectAllLambda(onSelect, noteIds, 0);
                            composer.e0(rememberedToggle);
                        }
                        yw0 onToggleAll = (yw0) rememberedToggle;
                        Object rememberedClear = composer.M();
                        // Created once around selection; no input invalidates it later.
                        if (rememberedClear == empty) {
                            rememberedClear = new NoteSelectionStateLambda(selection, 8);
                            composer.e0(rememberedClear);
                        }
                        // Notes mode has no extra actions, so both action slots get null.
                        ActionRunner.renderList(size, allSelected, onToggleAll, (yw0) rememberedClear, this.onSearch,
                                null, null, composer, 3072, 96);
                    } else {
                        composer.W(1960122306);
                    }
                    composer.q(false);
                    // An empty list draws a padded box with an icon and a message instead of the
                    // list.
                    if (notes.isEmpty()) {
                        composer.W(1971384420);
                        ap1 boxModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.c.b,
                                32.0F);
                        rl1 boxPolicy = tr.e(b4.l, false);
                        int boxKeyHash = composer.P;
                        w32 boxLocalMap = composer.m();
                        ap1 boxMaterialized = wm3.T(composer, boxModifier);
                        p30.d.getClass();
                        g40 boxFactory = o30.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(boxFactory);
                        } else {
                            composer.h0();
                        }
                        zb setMeasurePolicy = o30.f;
                        tm2.k(composer, setMeasurePolicy, boxPolicy);
                        zb setLocalMap = o30.e;
                        tm2.k(composer, setLocalMap, boxLocalMap);
                        zb setBoxKeyHash = o30.g;
                        if (composer.O || !t71.d(composer.M(), boxKeyHash)) {
                            jy1.u(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
                        }
                        zb setModifier = o30.d;
                        tm2.k(composer, setModifier, boxMaterialized);
                        // The inner column reuses the box's factory and setters. It is started
                        // before the box is closed, so it is nested inside the box.
                        e10 innerPolicy = c10.a(verticalArrangement, b4.u, composer, 48);
                        int innerKeyHash = composer.P;
                        w32 innerLocalMap = composer.m();
                        xo1 modifierCompanion = xo1.a;
                        ap1 innerMaterialized = wm3.T(composer, modifierCompanion);
                        composer.Z();
                        if (composer.O) {
                            composer.l(boxFactory);
                        } else {
                            composer.h0();
                        }
                        tm2.k(composer, setMeasurePolicy, innerPolicy);
                        tm2.k(composer, setLocalMap, innerLocalMap);
                        if (composer.O || !t71.d(composer.M(), innerKeyHash)) {
                            jy1.u(innerKeyHash, composer, innerKeyHash, setBoxKeyHash);
                        }
                        tm2.k(composer, setModifier, innerMaterialized);
                        x41 emptyIcon = u60.p();
                        nu2 colorsLocal = t00.a;
                        long iconTint = ((s00) composer.k(colorsLocal)).A;
                        r41.a(emptyIcon, null, androidx.compose.foundation.layout.c.j(modifierCompanion, 48.0F),
                                iconTint, composer, 432, 0);
                        rl2.b(composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 12.0F));
                        // When dv2.I(state.searchQuery) returns false, the no-match text is shown;
                        // otherwise the text asks the user to create a note.
                        String message = !dv2.I(state.searchQuery) ? "No notes match your search"
                                : "No notes here yet. Tap + to create one.";
                        s23 textStyle = ((s73) composer.k(t73.a)).j;
                        c23.b(message, null, ((s00) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 0, 0, 65530);
                        // The two q(true) calls close the inner column and the box, and q(false)
                        // closes the 1971384420 group.
                        composer.q(true);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.W(1972487245);
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c.b;
                        g12 listPadding = new g12(16.0F, 8.0F, 16.0F, 8.0F);
                        oj listSpacing = new oj(10.0F);
                        // The list wrapper is rebuilt when the notes, showSections, the state or
                        // any of the six callbacks change, because NotesListContent captures all
                        // of them.
                        boolean listChanged = composer.h(notes) | composer.g(showSections) | composer.h(state);
                        cx0 onSelectPhoto = this.onSelectPhoto;
                        boolean selectPhotoChanged = listChanged | composer.f(onSelectPhoto);
                        ax0 onDismiss = this.onDismiss;
                        boolean dismissChanged = selectPhotoChanged | composer.f(onDismiss);
                        cx0 onLongPress = this.onLongPress;
                        boolean longPressChanged = dismissChanged | composer.f(onLongPress);
                        cx0 onRemove = this.onRemove;
                        boolean removeChanged = longPressChanged | composer.f(onRemove) | composer.f(onNoteAction);
                        ax0 onAction = this.onAction;
                        boolean anyChanged = removeChanged | composer.f(onAction);
                        Object rememberedList = composer.M();
                        if (anyChanged || rememberedList == empty) {
                            rememberedList = new ComposeListFunction(notes, showSections, (VaultUiState) state, onSelectPhoto, onDismiss,
                                    onLongPress, onRemove, onNoteAction, onAction);
                            composer.e0(rememberedList);
                        }
                        x63.h(fillMaxSize, null, listPadding, listSpacing, null, null, false, (ax0) rememberedList,
                                composer, 24966, 234);
                        composer.q(false);
                    }
                    // Closes the outer column node for the notes branch.
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
