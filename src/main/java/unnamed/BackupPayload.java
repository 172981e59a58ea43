/*
 * Holds a backup snapshot: export time, app identity, a mixed item list, per-asset maps and the
 * export scope. The constructor fills defaults from a bit mask, the count methods tally items by
 * runtime type, and equals, hashCode and toString cover all ten fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackupPayload {
    public final long exportedAtEpochMs;
    public final String appVersionName;
    public final String applicationId;
    public final ArrayList items;
    public final Map mediaPayloads;
    public final Map documentPayloads;
    public final ExportScope exportScope;
    /**
     * When false, describeScope and hasLimitedScope ignore exportScope entirely.
     */
    public final boolean isExportScopeKnown;
    public final Integer sourceVaultSlot;
    public final Map assetSourceSlots;

    /**
     * In defaultsMask, bit 0x10 replaces mediaPayloads with tl0.f, 0x100 sets sourceVaultSlot to
     * null and 0x200 replaces assetSourceSlots with tl0.f. For example, 0x110 drops media and slot
     * but keeps the asset slots.
     */
    public BackupPayload(long exportedAtEpochMs, String appVersionName, String applicationId, ArrayList items,
            HashMap mediaPayloads, ExportScope exportScope, boolean isExportScopeKnown, Integer sourceVaultSlot,
            HashMap assetSourceSlots, int defaultsMask) {
        tl0 emptyMap = tl0.f;
        Map media = (defaultsMask & 0x10) != 0 ? emptyMap : mediaPayloads;
        Integer slot = (defaultsMask & 0x100) != 0 ? null : sourceVaultSlot;
        Map assetSlots = (defaultsMask & 0x200) != 0 ? emptyMap : assetSourceSlots;
        this.exportedAtEpochMs = exportedAtEpochMs;
        this.appVersionName = appVersionName;
        this.applicationId = applicationId;
        this.items = items;
        this.mediaPayloads = media;
        // documentPayloads is always tl0.f, because no constructor argument sets it.
        this.documentPayloads = emptyMap;
        this.exportScope = exportScope;
        this.isExportScopeKnown = isExportScopeKnown;
        this.sourceVaultSlot = slot;
        this.assetSourceSlots = assetSlots;
    }

    /**
     * Counts Credential items in one index pass and returns 0 at once for an empty list. If the
     * count wraps below zero, t71.i0() runs and the method throws.
     */
    public final int countCredentialItems() {
        int count = 0;
        ArrayList items = this.items;
        if (items != null && items.isEmpty()) {
            return 0;
        }
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            if (item instanceof Credential && ++count < 0) {
                t71.i0();
                throw null;
            }
        }
        return count;
    }

    /**
     * Counts DocumentRecord instances and skips items of any other type.
     */
    public final int countDocumentItems() {
        int count = 0;
        ArrayList items = this.items;
        if (items != null && items.isEmpty()) {
            return 0;
        }
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            if (item instanceof DocumentRecord && ++count < 0) {
                t71.i0();
                throw null;
            }
        }
        return count;
    }

    public final List getItems() {
        return items;
    }

    /**
     * Counts MediaRecord instances and skips items of any other type.
     */
    public final int countMediaItems() {
        int count = 0;
        ArrayList items = this.items;
        if (items != null && items.isEmpty()) {
            return 0;
        }
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            if (item instanceof MediaRecord && ++count < 0) {
                t71.i0();
                throw null;
            }
        }
        return count;
    }

    /**
     * Counts ValueHolder instances and skips items of any other type.
     */
    public final int countNoteItems() {
        int count = 0;
        ArrayList items = this.items;
        if (items != null && items.isEmpty()) {
            return 0;
        }
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            if (item instanceof ValueHolder && ++count < 0) {
                t71.i0();
                throw null;
            }
        }
        return count;
    }

    @Override
    public final boolean equals(Object obj) {
        // exportScope is compared by reference, while the other object fields go through t71.d.
        if (this != obj) {
            if (obj instanceof BackupPayload) {
                BackupPayload other = (BackupPayload) obj;
                if (exportedAtEpochMs == other.exportedAtEpochMs && t71.d(appVersionName, other.appVersionName)
                        && t71.d(applicationId, other.applicationId) && t71.d(items, other.items)
                        && t71.d(mediaPayloads, other.mediaPayloads)
                        && t71.d(documentPayloads, other.documentPayloads) && exportScope == other.exportScope
                        && isExportScopeKnown == other.isExportScopeKnown
                        && t71.d(sourceVaultSlot, other.sourceVaultSlot)
                        && t71.d(assetSourceSlots, other.assetSourceSlots)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * An unknown scope takes priority over any exportScope value. ALL_DATA gets fixed text, and
     * any other scope returns its label.
     */
    public final String describeScope() {
        if (!isExportScopeKnown) {
            return "Backup scope unknown";
        }
        ExportScope allData = ExportScope.ALL_DATA;
        ExportScope exportScope = this.exportScope;
        if (exportScope == allData) {
            return "Full vault backup";
        }
        return exportScope.label;
    }

    /**
     * True only for a known scope other than ALL_DATA; an unknown scope never counts as limited.
     */
    public final boolean hasLimitedScope() {
        return isExportScopeKnown && exportScope != ExportScope.ALL_DATA;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with a multiply-by-31 chain. A null
        // sourceVaultSlot contributes 0, while the other fields are hashed directly.
        int result = zj1.a(zj1.a(Long.hashCode(exportedAtEpochMs) * 31, 31, appVersionName), 31, applicationId);
        int withItems = (items.hashCode() + result) * 31;
        int withMedia = (mediaPayloads.hashCode() + withItems) * 31;
        int withDocuments = (documentPayloads.hashCode() + withMedia) * 31;
        int withScopeKnown = jy1.k((exportScope.hashCode() + withDocuments) * 31, 31, isExportScopeKnown);
        Integer sourceVaultSlot = this.sourceVaultSlot;
        int withSlot = (withScopeKnown + (sourceVaultSlot == null ? 0 : sourceVaultSlot.hashCode())) * 31;
        return assetSourceSlots.hashCode() + withSlot;
    }

    @Override
    public final String toString() {
        return "BackupPayload(exportedAtEpochMs=" + exportedAtEpochMs + ", appVersionName=" + appVersionName
                + ", applicationId=" + applicationId + ", items=" + items + ", mediaPayloads=" + mediaPayloads
                + ", documentPayloads=" + documentPayloads + ", exportScope=" + exportScope
                + ", isExportScopeKnown=" + isExportScopeKnown + ", sourceVaultSlot=" + sourceVaultSlot
                + ", assetSourceSlots=" + assetSourceSlots + ")";
    }
}
