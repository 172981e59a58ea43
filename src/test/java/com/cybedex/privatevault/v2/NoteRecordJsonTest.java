package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ChecklistItem;
import unnamed.EntrySerializer;
import unnamed.NoteFormat;
import unnamed.NoteRecord;

@RunWith(RobolectricTestRunner.class)
public class NoteRecordJsonTest {
    @Test
    public void noteWithChecklistReadsBackAsWritten() {
        NoteRecord note = new NoteRecord("n1", "Groceries", "# Week", NoteFormat.MARKDOWN,
                Arrays.asList(new ChecklistItem("c1", "Milk", true), new ChecklistItem("c2", "Bread", false)), "", "General",
                "builtin-folder-notes-general", Collections.singletonList("home"), 2, true, true, false, false, 1000L, 2000L);
        assertEquals(note, EntrySerializer.decodeRecord(EntrySerializer.toJsonBytes(note)));
    }
}
