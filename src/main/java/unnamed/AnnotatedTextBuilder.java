/*
 * Accumulates characters in a StringBuilder alongside three lists of MutableRange: span styles,
 * link ranges and tagged ranges. Every append of an AnnotatedString copies its text and shifts
 * each of its ranges by the text length measured just before the copy, so all offsets refer to the
 * combined text. Plain CharSequences add only characters and leave the lists untouched.
 * toAnnotatedString finishes each MutableRange against the final length and passes null instead of
 * an empty list for each kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedTextBuilder implements Appendable {
    public final StringBuilder text = new StringBuilder();
    public final ArrayList spans = new ArrayList();
    public final ArrayList links = new ArrayList();
    public final ArrayList tags = new ArrayList();

    /**
     * The initial text is appended while the builder is still empty, so its ranges keep their own
     * offsets unchanged.
     */
    public AnnotatedTextBuilder(AnnotatedString initialText) {
        new ArrayList();
        appendAnnotated(initialText);
    }

    /**
     * Offsets are stored as given without any check; a caller marking text it appended earlier
     * must add that text's position itself.
     */
    public final void addSpan(SpanStyle style, int start, int end) {
        this.spans.add(new MutableRange(start, end, style));
    }

    @Override
    public Appendable append(char c) {
        this.text.append(c);
        return this;
    }

    @Override
    public Appendable append(CharSequence csq) {
        // Only AnnotatedString input carries its ranges over; a null csq fails the instanceof test
        // and goes to StringBuilder.append, which writes the characters of "null".
        if (csq instanceof AnnotatedString) {
            appendAnnotated((AnnotatedString) csq);
        } else {
            this.text.append(csq);
        }
        return this;
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) {
        if (csq instanceof AnnotatedString) {
            AnnotatedString annotated = (AnnotatedString) csq;
            // Captured before the slice is appended, so every range of this call is moved by the
            // length the text had beforehand.
            int offset = this.text.length();

            String subSequenceText = annotated.f;
            this.text.append(subSequenceText, start, end);

            // Span ranges from yc.b get only the offset added, whereas links and tags below are
            // also moved back by start; a null result adds no spans.
            List<Range> spans = yc.b(annotated, start, end);
            if (spans != null) {
                int size = spans.size();
                for (int i = 0; i < size; i++) {
                    Range range = spans.get(i);
                    addSpan((SpanStyle) range.item, range.start + offset, range.end + offset);
                }
            }

            // Only the part of the range list that intersects [start, end) is kept, shifted to start at 0.
            List<Range> links = null;
            // An empty slice copies no links at all, even ranges that sit exactly at start.
            if (start != end) {
                List<Range> annLinks = annotated.h;
                if (annLinks != null) {
                    // When the slice covers the whole text (start 0 and end at or past its
                    // length), the original list is reused unfiltered and unshifted.
                    if (start != 0 || end < subSequenceText.length()) {
                        List<Range> dst = new ArrayList(annLinks.size());
                        int size2 = annLinks.size();
                        for (int i = 0; i < size2; i++) {
                            Range range = annLinks.get(i);
                            // Ranges for which yc.c with the slice bounds is false are dropped
                            // before any shifting.
                            if (yc.c(start, end, range.start, range.end)) {
                                dst.add(range);
                            }
                        }

                        int size3 = dst.size();
                        List resultList = new ArrayList(size3);
                        links = resultList;
                        int size = dst.size();
                        for (int i = 0; i < size; i++) {
                            Range range = dst.get(i);
                            resultList.add(new Range(t71.n(range.start, start, end) - start,
                                    t71.n(range.end, start, end) - start, range.item, ""));
                        }
                    } else {
                        links = annLinks;
                    }
                }
            }

            if (links != null) {
                int size = links.size();
                for (int i = 0; i < size; i++) {
                    Range range = links.get(i);
                    // Each item is cast to ParagraphStyle, so a link list holding any other item
                    // type throws ClassCastException here.
                    this.links.add(new MutableRange(range.start + offset, range.end + offset, (ParagraphStyle) range.item));
                }
            }

            List<Range> tags = null;
            if (start != end) {
                List<Range> annTags = annotated.i;
                if (annTags != null) {
                    if (start != 0 || end < subSequenceText.length()) {
                        List<Range> dst = new ArrayList(annTags.size());
                        int size2 = annTags.size();
                        for (int i = 0; i < size2; i++) {
                            Range range = annTags.get(i);
                            if (yc.c(start, end, range.start, range.end)) {
                                dst.add(range);
                            }
                        }

                        List resultList = new ArrayList(dst.size());
                        tags = resultList;
                        int size = dst.size();
                        for (int i = 0; i < size; i++) {
                            Range range = dst.get(i);
                            // Same treatment as links, but the tag value is carried into the new
                            // Range.
                            resultList.add(new Range(t71.n(range.start, start, end) - start,
                                    t71.n(range.end, start, end) - start, range.item, range.tag));
                        }
                    } else {
                        tags = annTags;
                    }
                }
            }

            if (tags != null) {
                int size = tags.size();
                for (int i = 0; i < size; i++) {
                    Range range = tags.get(i);
                    this.tags.add(new MutableRange(range.start + offset, range.end + offset, range.item, range.tag));
                }
            }
        } else {
            this.text.append(csq, start, end);
        }
        return this;
    }

    public final void appendAnnotated(AnnotatedString annotated) {
        // Offset is the length before appending. Example: with "ab" already built, a span at 1..3
        // of the appended text is stored as 3..5.
        int offset = this.text.length();
        this.text.append(annotated.f);
        List ranges = annotated.g;
        int i;
        if (ranges != null) {
            int size = ranges.size();
            for (i = 0; i < size; i++) {
                Range range = (Range) ranges.get(i);
                addSpan((SpanStyle) range.item, range.start + offset, range.end + offset);
            }
        }
        ranges = annotated.h;
        if (ranges != null) {
            int size = ranges.size();
            for (i = 0; i < size; i++) {
                Range range = (Range) ranges.get(i);
                this.links.add(new MutableRange(range.start + offset, range.end + offset, (ParagraphStyle) range.item));
            }
        }
        ranges = annotated.i;
        if (ranges != null) {
            int size = ranges.size();
            for (i = 0; i < size; i++) {
                Range range = (Range) ranges.get(i);
                this.tags.add(new MutableRange(range.start + offset, range.end + offset, range.item, range.tag));
            }
        }
    }

    /**
     * Each MutableRange is finished with a(text length). The builder's lists are not cleared, so a
     * later call returns everything appended so far, earlier ranges included.
     */
    public final AnnotatedString toAnnotatedString() {
        String t = this.text.toString();
        List spanStyles = new ArrayList(this.spans.size());
        int i = this.spans.size();
        for (int j = 0; j < i; j++) {
            spanStyles.add(((MutableRange) this.spans.get(j)).a(this.text.length()));
        }
        // Stays null unless at least one tag range exists, matching the null-for-empty handling of
        // spans and links.
        ArrayList list = null;
        if (spanStyles.isEmpty()) {
            spanStyles = null;
        }
        List links = new ArrayList(this.links.size());
        i = this.links.size();
        for (int j = 0; j < i; j++) {
            links.add(((MutableRange) this.links.get(j)).a(this.text.length()));
        }
        if (links.isEmpty()) {
            links = null;
        }
        ArrayList tags = new ArrayList(this.tags.size());
        i = this.tags.size();
        for (int j = 0; j < i; j++) {
            tags.add(((MutableRange) this.tags.get(j)).a(this.text.length()));
        }
        if (!tags.isEmpty()) {
            list = tags;
        }
        return new AnnotatedString(t, spanStyles, links, list);
    }
}
