/*
 * Renders one item of a lazy list or grid as a four-argument composable lambda that takes the item
 * scope, the item index, the composer and the changed flags. The constructor used fixes the
 * variant, which decides how items, extra, selectedIds and the callbacks are cast inside invoke,
 * so each constructor's argument types must match its case. Every case follows the same path:
 * compute dirty bits, skip if nothing changed, otherwise look up the item by index, remember click
 * handlers in the composer's slots, and emit a card or row that shows the selection state.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;
import java.util.Set;

public final class ItemListContent extends LambdaBase implements QuadFunction {
   // Selects which item layout this lambda renders (set by the constructor used).
   public final int variant;
   /**
    * Read through the index argument of invoke. Each variant casts the element to its own item
    * type, so the list must hold only that type.
    */
   public final List items;
   /**
    * Holds a different value per variant: a Callback2 loader (1), a Callback1 card action (0), a
    * Context (2) or a Callback2 row action (3).
    */
   public final Object extra;
   public final boolean multiSelect;
   /**
    * A Set of ids in variants 0 to 2. In variant 3 it is a SelectionState, and its selectedIds
    * field is the set that gets checked.
    */
   public final Object selectedIds;
   public final Callback1 onSelect;
   /**
    * A Callback1 in variants 0 to 2 and a Callback2 in variant 3. invoke casts by variant, so a
    * mismatch fails with ClassCastException.
    */
   public final AnyFunction onToggleSelection;
   public final AnyFunction onShowQr;

   public ItemListContent(List items, Callback2 loader, boolean multiSelect, Set selectedIds, Callback1 onSelect, Callback1 onToggleSelection, Callback1 onShowQr) {
      // Passes 4, which matches the four arguments invoke receives.
      super(4);
      // Variant 1: VaultTile grid cells, with extra holding the loader.
      this.variant = 1;
      this.items = items;
      this.extra = loader;
      this.multiSelect = multiSelect;
      this.selectedIds = selectedIds;
      this.onSelect = onSelect;
      this.onToggleSelection = onToggleSelection;
      this.onShowQr = onShowQr;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = UnitValue.INSTANCE;
      Object selectedIds = this.selectedIds;
      List items = this.items;
      EmptyMarker empty = ComposerConstants.EMPTY;
      AnyFunction onShowQr = this.onShowQr;
      Object extra = this.extra;
      AnyFunction onToggleSelection = this.onToggleSelection;
      switch (variant) {
         case 0: {
            ContentReceiver receiver = (ContentReceiver) scope;
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Callback1 showQr = (Callback1) onShowQr;
            Callback1 toggleSelection = (Callback1) onToggleSelection;
            int dirty = changed;
            // The bits in mask 6 describe the scope argument. When the caller left them unset, the
            // composer is asked, and the code sets 4 if the scope changed or 2 if it did not.
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(receiver) ? 4 : 2);
            }

            // Likewise, mask 48 covers the index: 32 if it changed, 16 if the composer reports the
            // same value as last time.
            if ((changed & 48) == 0) {
               dirty |= composer.changedInt(index) ? 32 : 16;
            }

            // The mask 147 keeps bits 1, 2, 16 and 128. Skipping needs the result 146: bit 1
            // clear, scope and index unchanged, and bit 128 set by the caller. With changed 0 and
            // nothing changed, dirty becomes 2 | 16 = 18, and 18 & 147 = 18, so this case still
            // recomposes.
            if ((dirty & 147) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               AuthenticatorRecord item = (AuthenticatorRecord) items.get(index);
               // Each case opens a replace group with its own key and closes it with end(false),
               // so the slots of different item layouts are never confused.
               composer.startReplaceGroup(1504473690);
               boolean multiSelect = this.multiSelect;
               // Selection only counts in multi-select mode. Outside it, no item is drawn as
               // selected, even if its id is in the set.
               boolean selected = multiSelect && ((Set) selectedIds).contains(item.id);
               FillElement fillWidth = SizeKt.FillWholeMaxWidth;
               boolean multiSelectChanged = composer.changed(multiSelect);
               Callback1 onSelect = this.onSelect;
               // Uses | rather than || so every changed call runs on each pass. Those calls read
               // and update composer slots, and skipping some would shift the slots that later
               // calls read.
               boolean clickInvalid = multiSelectChanged | composer.changed(onSelect) | composer.changedIdentity(item) | composer.changed(toggleSelection);
               Object onClick = composer.rememberedValue();
               // A handler is rebuilt only when one of its captured inputs changed or the slot is
               // still empty. Otherwise, recompositions reuse the same instance.
               if (clickInvalid || onClick == empty) {
                  // Mode 0 is used as the click handler, and mode 1 below as the long-click
                  // handler. Both capture multiSelect, the item and two callbacks.
                  onClick = new TotpClickHandler(multiSelect, onSelect, item, toggleSelection, 0);
                  composer.updateRememberedValue(onClick);
               }

               Callback0 clickHandler = (Callback0) onClick;
               boolean longClickInvalid = composer.changed(multiSelect) | composer.changed(toggleSelection) | composer.changedIdentity(item) | composer.changed(showQr);
               Object onLongClick = composer.rememberedValue();
               if (longClickInvalid || onLongClick == empty) {
                  onLongClick = new TotpClickHandler(multiSelect, toggleSelection, item, showQr, 1);
                  composer.updateRememberedValue(onLongClick);
               }

               UiModifier modifier = ClickableKt.combinedClickable(fillWidth, clickHandler, (Callback0) onLongClick);
               CornerShape shape = CornerShapes.rounded(14.0F);
               Callback1 cardAction = (Callback1) extra;
               // The card body is a remembered composable lambda under a fixed key. It captures
               // the selection flags, the toggle callback, the item and the card action from
               // extra.
               Cards.card(modifier, shape, null, null, null, ComposableLambdas.remember(432718950, new TotpCardContent(multiSelect, selected, toggleSelection, item, cardAction), composer), composer, 196608, 28);
               composer.end(false);
            }

            return unit;
         }
         case 1: {
            GridContentReceiver receiver = (GridContentReceiver) scope;
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Callback1 showQr = (Callback1) onShowQr;
            // In this variant, extra is the Callback2 passed as loader, and it feeds the coroutine
            // block below.
            Callback2 loader = (Callback2) extra;
            Callback1 toggleSelection = (Callback1) onToggleSelection;
            int dirty = changed;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(receiver) ? 4 : 2);
            }

            if ((changed & 48) == 0) {
               dirty |= composer.changedInt(index) ? 32 : 16;
            }

            if ((dirty & 147) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               MediaRecord tile = (MediaRecord) items.get(index);
               composer.startReplaceGroup(1835926390);
               String tileId = tile.id;
               // The block that calls loader for this tile is recreated when either the loader or
               // the tile object changes.
               boolean blockInvalid = composer.changedIdentity(loader) | composer.changedIdentity(tile);
               Object block = composer.rememberedValue();
               if (blockInvalid || block == empty) {
                  block = new CoroutineBlock(loader, tile, null, 12);
                  composer.updateRememberedValue(block);
               }

               Callback2 loadBlock = (Callback2) block;
               Object state = composer.rememberedValue();
               // The tile state starts as null and is created only when the slot is empty. It
               // therefore survives recompositions and is not reset here when the tile changes.
               if (state == empty) {
                  state = SnapshotStates.mutableStateOf(null, StatePolicies.DEFAULT);
                  composer.updateRememberedValue(state);
               }

               MutableStateRef tileState = (MutableStateRef) state;
               boolean effectInvalid = composer.changedIdentity(loadBlock);
               Object effect = composer.rememberedValue();
               if (effectInvalid || effect == empty) {
                  effect = new TileStateLoader(loadBlock, tileState, null, 0);
                  composer.updateRememberedValue(effect);
               }

               // The effect is keyed by tileId and loader, and it runs the remembered
               // TileStateLoader, which receives loadBlock and the tile state.
               Effects.launchedEffect(tileId, loader, (Callback2) effect, composer);
               boolean multiSelect = this.multiSelect;
               boolean selected;
               if (multiSelect && ((Set) selectedIds).contains(tile.id)) {
                  selected = true;
               } else {
                  selected = false;
               }

               UiModifier sized = SizeKt.height(SizeKt.FillWholeMaxWidth, 110.0F);
               UiModifier border;
               // Both branches open and close a group with different keys, so a change in
               // selection swaps the group instead of leaving unmatched slots. Selected tiles get
               // a border 2.5 wide in the theme's primary color with a corner radius of 12.
               if (selected) {
                  composer.startReplaceGroup(1306199791);
                  long primary = ((ColorPalette) composer.consume(ColorSchemeLocals.LOCAL)).primary;
                  CornerShape borderShape = CornerShapes.rounded(12.0F);
                  SolidBrush brush = new SolidBrush(primary);
                  border = new BorderModifierNodeElement(2.5F, brush, borderShape);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1306203243);
                  composer.end(false);
                  border = BaseModifier.INSTANCE;
               }

               UiModifier tileModifier = sized.then(border);
               boolean multiSelectChanged = composer.changed(multiSelect);
               Callback1 onSelect = this.onSelect;
               boolean clickInvalid = multiSelectChanged | composer.changed(onSelect) | composer.changedIdentity(tile) | composer.changed(toggleSelection);
               Object onClick = composer.rememberedValue();
               if (clickInvalid || onClick == empty) {
                  onClick = new TileClickHandler(multiSelect, onSelect, tile, toggleSelection, 0);
                  composer.updateRememberedValue(onClick);
               }

               Callback0 clickHandler = (Callback0) onClick;
               boolean longClickInvalid = composer.changed(multiSelect) | composer.changed(toggleSelection) | composer.changedIdentity(tile) | composer.changed(showQr);
               Object onLongClick = composer.rememberedValue();
               if (longClickInvalid || onLongClick == empty) {
                  onLongClick = new TileClickHandler(multiSelect, toggleSelection, tile, showQr, 1);
                  composer.updateRememberedValue(onLongClick);
               }

               // Cards here use a corner radius of 12 to match the border, unlike 14 in the list
               // variants. The tile content also receives the tile state.
               Cards.card(ClickableKt.combinedClickable(tileModifier, clickHandler, (Callback0) onLongClick), CornerShapes.rounded(12.0F), null, null, null,
                     ComposableLambdas.remember(-872411441, new TileCardContent(tile, multiSelect, selected, tileState), composer), composer, 196608, 28);
               composer.end(false);
            }

            return unit;
         }
         case 2: {
            ContentReceiver receiver = (ContentReceiver) scope;
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Callback1 toggleSelection = (Callback1) onToggleSelection;
            int dirty = changed;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(receiver) ? 4 : 2);
            }

            if ((changed & 48) == 0) {
               dirty |= composer.changedInt(index) ? 32 : 16;
            }

            if ((dirty & 147) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Variant 2 works like variant 0 but uses ItemClickHandler and LongClickHandler,
               // and its long click does not capture showQr. Instead, showQr and the Context in
               // extra go to the card content.
               CardItem entry = (CardItem) items.get(index);
               composer.startReplaceGroup(1066357145);
               boolean multiSelect = this.multiSelect;
               boolean selected = multiSelect && ((Set) selectedIds).contains(entry.id);
               FillElement fillWidth = SizeKt.FillWholeMaxWidth;
               boolean multiSelectChanged = composer.changed(multiSelect);
               Callback1 onSelect = this.onSelect;
               boolean clickInvalid = multiSelectChanged | composer.changed(onSelect) | composer.changedIdentity(entry) | composer.changed(toggleSelection);
               Object onClick = composer.rememberedValue();
               if (clickInvalid || onClick == empty) {
                  onClick = new ItemClickHandler(multiSelect, onSelect, entry, toggleSelection);
                  composer.updateRememberedValue(onClick);
               }

               Callback0 clickHandler = (Callback0) onClick;
               // Leaves showQr out of the check because LongClickHandler does not capture it.
               boolean longClickInvalid = composer.changed(multiSelect) | composer.changed(toggleSelection) | composer.changedIdentity(entry);
               Object onLongClick = composer.rememberedValue();
               if (longClickInvalid || onLongClick == empty) {
                  onLongClick = new LongClickHandler(multiSelect, toggleSelection, entry);
                  composer.updateRememberedValue(onLongClick);
               }

               UiModifier modifier = ClickableKt.combinedClickable(fillWidth, clickHandler, (Callback0) onLongClick);
               CornerShape shape = CornerShapes.rounded(14.0F);
               Context context = (Context) extra;
               Callback1 showQr = (Callback1) onShowQr;
               Cards.card(modifier, shape, null, null, null, ComposableLambdas.remember(-850144487, new EntryCardContent(multiSelect, selected, toggleSelection, entry, context, showQr), composer), composer,
                     196608, 28);
               composer.end(false);
            }

            return unit;
         }
         default: {
            ContentReceiver receiver = (ContentReceiver) scope;
            int index = ((Number) indexArg).intValue();
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            // In the last variant the callbacks take two arguments and extra is the row action,
            // matching the SelectionState constructor.
            Callback2 rowAction = (Callback2) extra;
            Callback2 showQr = (Callback2) onShowQr;
            Callback2 toggleSelection = (Callback2) onToggleSelection;
            int dirty = changed;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(receiver) ? 4 : 2);
            }

            if ((changed & 48) == 0) {
               dirty |= composer.changedInt(index) ? 32 : 16;
            }

            if ((dirty & 147) == 146 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               VaultItem record = (VaultItem) items.get(index);
               composer.startReplaceGroup(2006329076);
               boolean multiSelect = this.multiSelect;
               // Here the set of selected ids lives inside SelectionState and is reached through
               // its selectedIds field.
               boolean selected = multiSelect && ((SelectionState) selectedIds).selectedIds.contains(record.getId());
               // recordChanged is computed once and reused for the click check. The long-click
               // check calls changed again on its own inputs, so these calls must keep their
               // order, because each one uses the next composer slot.
               boolean recordChanged = composer.changed(multiSelect) | composer.changed(toggleSelection) | composer.changedIdentity(record);
               Callback1 onSelect = this.onSelect;
               boolean clickInvalid = recordChanged | composer.changed(onSelect);
               Object onClick = composer.rememberedValue();
               if (clickInvalid || onClick == empty) {
                  // Mode 3 builds the click handler from toggleSelection, the record and onSelect.
                  // Mode 4 below builds the long click from showQr, the record and
                  // toggleSelection.
                  onClick = new ItemClickHandler(multiSelect, toggleSelection, record, onSelect, 3);
                  composer.updateRememberedValue(onClick);
               }

               Callback0 clickHandler = (Callback0) onClick;
               boolean longClickInvalid = composer.changed(multiSelect) | composer.changed(showQr) | composer.changedIdentity(record) | composer.changed(toggleSelection);
               Object onLongClick = composer.rememberedValue();
               if (longClickInvalid || onLongClick == empty) {
                  onLongClick = new ItemClickHandler(multiSelect, showQr, record, toggleSelection, 4);
                  composer.updateRememberedValue(onLongClick);
               }

               Callback0 longClickHandler = (Callback0) onLongClick;
               boolean actionInvalid = composer.changed(rowAction) | composer.changedIdentity(record);
               Object action = composer.rememberedValue();
               if (actionInvalid || action == empty) {
                  // Binds rowAction to this record so the row can call it with no arguments. It is
                  // rebuilt when either one changes.
                  action = new BoundCallback(9, rowAction, record);
                  composer.updateRememberedValue(action);
               }

               // Unlike the other variants, this draws a row rather than a card, and it passes
               // both handlers and the bound action.
               RecordRows.recordRow(record, multiSelect, selected, clickHandler, longClickHandler, (Callback0) action, composer, 0);
               composer.end(false);
            }

            // Every path returns the unit value, because the lambda produces UI rather than a
            // result.
            return unit;
         }
      }
   }

   public ItemListContent(List items, boolean multiSelect, SelectionState selection, Callback2 onToggleSelection, Callback1 onSelect, Callback2 onShowQr, Callback2 rowAction) {
      super(4);
      // Variant 3 stores a SelectionState and Callback2 callbacks, and the default case of invoke
      // relies on those types.
      this.variant = 3;
      this.items = items;
      this.multiSelect = multiSelect;
      this.selectedIds = selection;
      this.onToggleSelection = onToggleSelection;
      this.onSelect = onSelect;
      this.onShowQr = onShowQr;
      this.extra = rowAction;
   }

   public ItemListContent(List items, boolean multiSelect, Set selectedIds, Callback1 onSelect, Callback1 onToggleSelection, Callback1 onShowQr, Callback1 cardAction) {
      super(4);
      // Variant 0: TotpRecord cards, with extra holding the card action.
      this.variant = 0;
      this.items = items;
      this.multiSelect = multiSelect;
      this.selectedIds = selectedIds;
      this.onSelect = onSelect;
      this.onToggleSelection = onToggleSelection;
      this.onShowQr = onShowQr;
      this.extra = cardAction;
   }

   public ItemListContent(List items, boolean multiSelect, Set selectedIds, Callback1 onSelect, Callback1 onToggleSelection, Context context, Callback1 onShowQr) {
      super(4);
      // Variant 2: VaultEntry cards, with extra holding the Context for the card content.
      this.variant = 2;
      this.items = items;
      this.multiSelect = multiSelect;
      this.selectedIds = selectedIds;
      this.onSelect = onSelect;
      this.onToggleSelection = onToggleSelection;
      this.extra = context;
      this.onShowQr = onShowQr;
   }
}
