/*
 * The word list of the passphrase generator: lowercase English words of 4 to 7 letters (from
 * SCOWL, as Debian's wamerican ships it), read once from the wordbank.txt resource.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WordBank {
    public static final List<String> WORDS = load();

    private WordBank() {
    }

    private static List<String> load() {
        ArrayList<String> words = new ArrayList<>();
        try (InputStream in = WordBank.class.getResourceAsStream("wordbank.txt")) {
            if (in == null) {
                throw new IllegalStateException("Passphrase word list is missing.");
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                String word = line.trim();
                if (!word.isEmpty()) {
                    words.add(word);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Collections.unmodifiableList(words);
    }
}
