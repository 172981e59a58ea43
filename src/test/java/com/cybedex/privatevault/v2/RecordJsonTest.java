/*
 * Round-trips vault records through EntrySerializer. Each test builds a record, encodes it with
 * toJsonBytes, decodes those bytes with decodeRecord and requires the result to compare equal to
 * the original. Any field the encoder drops or the decoder misreads breaks that equality.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CardItem;
import unnamed.ChecklistItem;
import unnamed.Credential;
import unnamed.CustomField;
import unnamed.LinkCategory;
import unnamed.PasswordHistoryEntry;
import unnamed.EntrySerializer;
import unnamed.NoteFormat;
import unnamed.NoteRecord;

@RunWith(RobolectricTestRunner.class)
public class RecordJsonTest {
    @Test
    public void noteWithChecklistReadsBackAsWritten() {
        // The checklist holds one item with its flag true and one with it false, so both values
        // must survive the round trip.
        NoteRecord note = new NoteRecord("n1", "Groceries", "# Week", NoteFormat.MARKDOWN,
                Arrays.asList(new ChecklistItem("c1", "Milk", true), new ChecklistItem("c2", "Bread", false)), "", "General",
                "builtin-folder-notes-general", Collections.singletonList("home"), 2, true, true, false, false, 1000L, 2000L);
        assertEquals(note, EntrySerializer.decodeRecord(EntrySerializer.toJsonBytes(note)));
    }

    @Test
    public void credentialWithHistoryAndLinkReadBackAsWritten() {
        // The history entry's secret differs from the current one, so a decoder that mixes them up
        // fails equality.
        Credential credential = new Credential("p1", "GitHub", "work", "ada@example.com", "second-secret-222", "https://github.com",
                "", "Login", "General", "builtin-folder-passwords-general", Collections.emptyList(),
                Collections.singletonList(new CustomField("f1", "PIN", "1234", true)),
                Collections.singletonList(new PasswordHistoryEntry(1500L, "h1", "first-secret-111")), false, true, false, false, 1000L, 2000L);
        assertEquals(credential, EntrySerializer.decodeRecord(EntrySerializer.toJsonBytes(credential)));
        // A link is stored as a CardItem with a LinkCategory, and decodeRecord must return that
        // same type.
        CardItem link = new CardItem("l1", "Project docs", "https://example.org/docs", LinkCategory.WEBSITES, "", Collections.emptyList(),
                true, false, false, 1000L, 2000L);
        assertEquals(link, EntrySerializer.decodeRecord(EntrySerializer.toJsonBytes(link)));
    }
}
