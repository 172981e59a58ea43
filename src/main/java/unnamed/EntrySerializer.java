package unnamed;

import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EntrySerializer {

    public EntrySerializer() {}

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor;
     * neither sets any state.
     */
    public EntrySerializer(int i) {}
    
    /**
     * Decodes the bytes as UTF-8, parses them as one JSON object and hands it to fromJson, so the
     * result is null whenever fromJson returns null, for example an unknown tag or a media or
     * document entry without its key metadata. Any failure, such as malformed JSON text or a
     * missing id, leaves through sneakyThrow as the original throwable rather than a wrapped one,
     * even though no checked exception is declared.
     */
    public static Timestamped decodeRecord(byte[] plaintextBytes) {
        try {
            String jsonString = new String(plaintextBytes, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonString);
            return fromJson(jsonObject);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] serialize(Timestamped item) {
        return toJsonBytes(item);
    }

    public static VaultItem deserialize(JSONObject jsonObject) throws JSONException {
        return (VaultItem) fromJson(jsonObject);
    }
    
    /**
     * Writes a record as a compact UTF-8 JSON object whose recordType selects the matching case in
     * fromJson: Credential becomes CREDENTIAL, ValueHolder NOTE, VaultEntryTemplate FOLDER,
     * MediaRecord MEDIA, DocumentRecord DOCUMENT, CardItem LINK, AlbumRecord ALBUM and
     * AuthenticatorRecord AUTHENTICATOR. Key names here must stay identical to the keys fromJson
     * reads, or the value falls back to its default when read back.
     */
    public static byte[] toJsonBytes(Timestamped item) {
        try {
            JSONObject jsonObject = new JSONObject();
            
            // The instanceof checks run in this order and the first match decides the tag.
            if (item instanceof Credential) {
                Credential v = (Credential) item;
                // With org.json, putting a null value removes the key, so a getter that returns
                // null produces an absent key, and fromJson then applies its default for that
                // field.
                jsonObject.put("recordType", "CREDENTIAL");
                jsonObject.put("id", v.getId());
                jsonObject.put("serviceName", v.getServiceName());
                jsonObject.put("accountLabel", v.getAccountLabel());
                jsonObject.put("username", v.getUsername());
                jsonObject.put("password", v.getPassword());
                jsonObject.put("websiteUrl", v.getWebsiteUrl());
                jsonObject.put("notes", v.getNotes());
                jsonObject.put("category", v.getCategory());
                jsonObject.put("folderName", v.getFolderName());
                jsonObject.put("folderId", v.getFolderId());
                jsonObject.put("isFavorite", v.isFavorite());
                jsonObject.put("isPinned", v.isPinned());
                jsonObject.put("isArchived", v.isArchived());
                jsonObject.put("isTrashed", v.isTrashed());
                jsonObject.put("createdAtEpochMs", v.getCreatedAtEpochMs());
                jsonObject.put("updatedAtEpochMs", v.getUpdatedAtEpochMs());
                
                // Nested lists become arrays of objects, one per element in iteration order; an
                // empty list still writes an empty array rather than leaving the key out.
                JSONArray customFields = new JSONArray();
                for (CustomField field : v.getCustomFields()) {
                    JSONObject fieldObj = new JSONObject();
                    fieldObj.put("id", field.getId());
                    fieldObj.put("label", field.getLabel());
                    fieldObj.put("value", field.getValue());
                    fieldObj.put("isSecret", field.isSecret());
                    customFields.put(fieldObj);
                }
                jsonObject.put("customFields", customFields);
                
                JSONArray tagsArray = new JSONArray();
                for (String tag : v.getTags()) {
                    tagsArray.put(tag);
                }
                jsonObject.put("tags", tagsArray);
                
                // Each history entry keeps its own id and change time so fromJson can rebuild the
                // entries; an entry read back without an id gets a fresh random UUID instead.
                JSONArray passwordHistory = new JSONArray();
                for (PasswordHistoryEntry item2 : v.getPasswordHistory()) {
                    JSONObject historyObj = new JSONObject();
                    historyObj.put("id", item2.getId());
                    historyObj.put("password", item2.getPassword());
                    historyObj.put("changedAtEpochMs", item2.getChangedAtEpochMs());
                    passwordHistory.put(historyObj);
                }
                jsonObject.put("passwordHistory", passwordHistory);
                
            } else if (item instanceof ValueHolder) {
                NoteRecord v = (NoteRecord) item;
                jsonObject.put("recordType", "NOTE");
                jsonObject.put("id", v.getId());
                jsonObject.put("title", v.getTitle());
                jsonObject.put("body", v.getBody());
                // The format is stored by constant name because fromJson restores it with valueOf;
                // a stored name that no longer matches a NoteFormat constant is read back as
                // PLAIN_TEXT.
                jsonObject.put("format", v.getFormat().name());
                jsonObject.put("category", v.getCategory());
                jsonObject.put("folderName", v.getFolderName());
                jsonObject.put("folderId", v.getFolderId());
                jsonObject.put("colorAccentIndex", v.getColorAccentIndex());
                jsonObject.put("isPinned", v.isPinned());
                jsonObject.put("isFavorite", v.isFavorite());
                jsonObject.put("isArchived", v.isArchived());
                jsonObject.put("isTrashed", v.isTrashed());
                jsonObject.put("createdAtEpochMs", v.getCreatedAtEpochMs());
                jsonObject.put("updatedAtEpochMs", v.getUpdatedAtEpochMs());
                
                JSONArray tagsArray = new JSONArray();
                for (String tag : v.getTags()) {
                    tagsArray.put(tag);
                }
                jsonObject.put("tags", tagsArray);
                
                JSONArray checklistItems = new JSONArray();
                for (ChecklistItem checklistItem : v.getChecklistItems()) {
                    JSONObject itemObj = new JSONObject();
                    itemObj.put("id", checklistItem.getId());
                    itemObj.put("text", checklistItem.getText());
                    itemObj.put("isChecked", checklistItem.isChecked());
                    checklistItems.put(itemObj);
                }
                jsonObject.put("checklistItems", checklistItems);
                
            } else if (item instanceof VaultEntryTemplate) {
                VaultEntryTemplate v = (VaultEntryTemplate) item;
                jsonObject.put("recordType", "FOLDER");
                jsonObject.put("id", v.getId());
                jsonObject.put("name", v.getName());
                // Scope is stored by constant name and read back with EntryType.valueOf, falling
                // back to NOTES when the name does not match.
                jsonObject.put("scope", v.getScope().name());
                jsonObject.put("createdAtEpochMs", v.getCreatedAtEpochMs());
                jsonObject.put("updatedAtEpochMs", v.getUpdatedAtEpochMs());
                
            } else if (item instanceof MediaRecord) {
                MediaRecord v = (MediaRecord) item;
                jsonObject.put("recordType", "MEDIA");
                jsonObject.put("id", v.getId());
                jsonObject.put("title", v.getTitle());
                jsonObject.put("originalFileName", v.getOriginalFileName());
                jsonObject.put("mimeType", v.getMimeType());
                jsonObject.put("mediaKind", v.getMediaKind().name());
                jsonObject.put("originalSizeBytes", v.getOriginalSizeBytes());
                jsonObject.put("encryptedSizeBytes", v.getEncryptedSizeBytes());
                jsonObject.put("chunkCount", v.getChunkCount());
                jsonObject.put("formatVersion", v.getFormatVersion());
                jsonObject.put("widthPx", v.getWidthPx());
                jsonObject.put("heightPx", v.getHeightPx());
                jsonObject.put("durationMs", v.getDurationMs());
                // fromJson rejects a MEDIA entry unless both key strings are non-blank and the
                // SHA-256 hex string is exactly 64 characters long, so an item written without
                // them decodes to null.
                jsonObject.put("fileMediaKeyBase64", v.getFileMediaKeyBase64());
                jsonObject.put("thumbnailKeyBase64", v.getThumbnailKeyBase64());
                jsonObject.put("ciphertextSha256Hex", v.getCiphertextSha256Hex());
                jsonObject.put("albumId", v.getAlbumId());
                jsonObject.put("notes", v.getNotes());
                jsonObject.put("isFavorite", v.isFavorite());
                jsonObject.put("isTrashed", v.isTrashed());
                jsonObject.put("createdAtEpochMs", v.getCreatedAtEpochMs());
                jsonObject.put("updatedAtEpochMs", v.getUpdatedAtEpochMs());
                
                JSONArray tagsArray = new JSONArray();
                for (String tag : v.getTags()) {
                    tagsArray.put(tag);
                }
                jsonObject.put("tags", tagsArray);
                
            } else if (item instanceof DocumentRecord) {
                DocumentRecord v = (DocumentRecord) item;
                jsonObject.put("recordType", "DOCUMENT");
                jsonObject.put("id", v.getId());
                jsonObject.put("title", v.getTitle());
                jsonObject.put("originalFileName", v.getOriginalFileName());
                jsonObject.put("mimeType", v.getMimeType());
                jsonObject.put("originalSizeBytes", v.getOriginalSizeBytes());
                jsonObject.put("encryptedSizeBytes", v.getEncryptedSizeBytes());
                jsonObject.put("chunkCount", v.getChunkCount());
                jsonObject.put("formatVersion", v.getFormatVersion());
                // On read, a DOCUMENT entry needs only this file key and a 64-character hash;
                // without them it decodes to null.
                jsonObject.put("fileKeyBase64", v.getFileKeyBase64());
                jsonObject.put("ciphertextSha256Hex", v.getCiphertextSha256Hex());
                jsonObject.put("category", v.getCategory());
                jsonObject.put("folderId", v.getFolderId());
                jsonObject.put("notes", v.getNotes());
                jsonObject.put("isFavorite", v.isFavorite());
                jsonObject.put("isTrashed", v.isTrashed());
                jsonObject.put("createdAtEpochMs", v.getCreatedAtEpochMs());
                jsonObject.put("updatedAtEpochMs", v.getUpdatedAtEpochMs());
                
                JSONArray tagsArray = new JSONArray();
                for (String tag : v.getTags()) {
                    tagsArray.put(tag);
                }
                jsonObject.put("tags", tagsArray);
                
            } else if (item instanceof CardItem) {
                CardItem v = (CardItem) item;
                jsonObject.put("recordType", "LINK");
                jsonObject.put("id", v.getId());
                jsonObject.put("title", v.getTitle());
                jsonObject.put("url", v.getUrl());
                // Unlike the string categories of other records, a link's category is an enum
                // written by name; fromJson maps names it does not know to WEBSITES.
                jsonObject.put("category", v.getCategory().name());
                jsonObject.put("notes", v.getNotes());
                jsonObject.put("isFavorite", v.isFavorite());
                jsonObject.put("isWatched", v.isWatched());
                jsonObject.put("isTrashed", v.isTrashed());
                jsonObject.put("createdAtEpochMs", v.getCreatedAtEpochMs());
                jsonObject.put("updatedAtEpochMs", v.getUpdatedAtEpochMs());
                
                JSONArray tagsArray = new JSONArray();
                for (String tag : v.getTags()) {
                    tagsArray.put(tag);
                }
                jsonObject.put("tags", tagsArray);
                
            } else if (item instanceof AlbumRecord) {
                AlbumRecord v = (AlbumRecord) item;
                jsonObject.put("recordType", "ALBUM");
                jsonObject.put("id", v.getId());
                jsonObject.put("name", v.getName());
                jsonObject.put("coverMediaId", v.getCoverMediaId());
                jsonObject.put("createdAtEpochMs", v.getCreatedAtEpochMs());
                jsonObject.put("updatedAtEpochMs", v.getUpdatedAtEpochMs());
                
            } else if (item instanceof AuthenticatorRecord) {
                AuthenticatorRecord v = (AuthenticatorRecord) item;
                jsonObject.put("recordType", "AUTHENTICATOR");
                jsonObject.put("id", v.getId());
                jsonObject.put("serviceName", v.getServiceName());
                jsonObject.put("accountName", v.getAccountName());
                jsonObject.put("secret", v.getSecret());
                jsonObject.put("digits", v.getDigits());
                jsonObject.put("periodSeconds", v.getPeriodSeconds());
                // The algorithm is written by constant name; on read an unknown name becomes SHA1,
                // and absent digits or period become 6 and 30.
                jsonObject.put("algorithm", v.getAlgorithm().name());
                jsonObject.put("isFavorite", v.isFavorite());
                jsonObject.put("isTrashed", v.isTrashed());
                jsonObject.put("createdAtEpochMs", v.getCreatedAtEpochMs());
                jsonObject.put("updatedAtEpochMs", v.getUpdatedAtEpochMs());
                
            } else {
                // Any other Timestamped subtype has no tag; the error is reported and the caller
                // receives null instead of bytes.
                ErrorReporter.reportUnreachable();
                return null;
            }
            
            // toString writes compact JSON without indentation, and these UTF-8 bytes are what
            // decodeRecord expects back.
            String jsonString = jsonObject.toString();
            return jsonString.getBytes(StandardCharsets.UTF_8);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds a record from a parsed object by reading its type tag, preferring recordType and
     * falling back to the key type, then running the matching case. Each case reads id with
     * getString, which throws JSONException when it is absent, while every other field uses an opt
     * read with a default, so partial or older entries still decode. Unknown or missing tags, and
     * MEDIA or DOCUMENT entries without key metadata, log a warning and return null rather than
     * throwing.
     */
    public static Timestamped fromJson(JSONObject jsonObject) throws JSONException {
        String type;
        if (jsonObject.has("recordType")) {
            type = jsonObject.optString("recordType");
        } else if (jsonObject.has("type")) {
            type = jsonObject.optString("type");
        } else {
            // With neither key present, the empty tag matches no case and ends in the default
            // branch, which returns null.
            type = "";
        }
        
        // Trimming and uppercasing with Locale.ROOT lets a stored tag such as " note " match NOTE,
        // and keeps locale-specific case rules, such as the Turkish dotless i, from changing
        // letters.
        String normalizedType = StringUtils.trim(type).toString().toUpperCase(Locale.ROOT);
        
        switch (normalizedType) {
            case "NOTE": {
                String id = jsonObject.getString("id");
                String title = Formats.stringOrDefault(id, jsonObject, "title", "");
                String body = jsonObject.optString("body", "");
                
                // Enum parsing failures are caught and wrapped in Failure2 rather than thrown; the
                // instanceof test below then picks PLAIN_TEXT for any name that is not a
                // NoteFormat constant.
                String format = jsonObject.optString("format", "PLAIN_TEXT");
                Object result;
                try {
                    result = NoteFormat.valueOf(format);
                } catch (Throwable t) {
                    result = new Failure2(t);
                }
                
                NoteFormat noteFormat = result instanceof Failure2 ? NoteFormat.PLAIN_TEXT : (NoteFormat) result;
                
                List<ChecklistItem> checklistItems = new ArrayList<>();
                JSONArray checklistArray = jsonObject.optJSONArray("checklistItems");
                if (checklistArray != null) {
                    int size = checklistArray.length();
                    for (int count = 0; count < size; count++) {
                        // Array elements that are not JSON objects give null from optJSONObject
                        // and are skipped, so an array holding a string and one object yields a
                        // single checklist item.
                        JSONObject itemObj = checklistArray.optJSONObject(count);
                        if (itemObj != null) {
                            // The UUID default is built eagerly on every iteration, and an item
                            // stored without an id gets a new random id on each decode, so its id
                            // differs between reads.
                            String itemId = itemObj.optString("id", UUID.randomUUID().toString());
                            String text = itemObj.optString("text", "");
                            boolean isChecked = itemObj.optBoolean("isChecked", false);
                            checklistItems.add(new ChecklistItem(itemId, text, isChecked));
                        }
                    }
                }
                
                // A missing folder name, or one that StringUtils.isBlank rejects, becomes General.
                String folderName = jsonObject.optString("folderName", "General");
                if (StringUtils.isBlank(folderName)) {
                    folderName = "General";
                }
                
                String folderId = jsonObject.optString("folderId", "");
                // With no stored folder id, a note whose trimmed folder name equals General under
                // StringComparer.equalsValue gets the built-in notes folder id; any other folder
                // name gets an empty id.
                if (StringUtils.isBlank(folderId)) {
                    folderId = StringComparer.equalsValue(StringUtils.trim(folderName).toString(), "General") 
                        ? "builtin-folder-notes-general" : "";
                }
                
                List<String> tags = new ArrayList<>();
                JSONArray tagsArray = jsonObject.optJSONArray("tags");
                if (tagsArray != null) {
                    int size = tagsArray.length();
                    for (int count = 0; count < size; count++) {
                        // optString turns a non-string element into its string form instead of
                        // skipping it, so a numeric tag 5 becomes the string 5, while a JSON null
                        // element becomes the empty default.
                        String tag = tagsArray.optString(count);
                        tags.add(tag);
                    }
                }
                
                String category = Formats.stringOrDefault(body, jsonObject, "category", "Personal");
                
                // Flags default to false and timestamps to 0, so an entry stored without
                // timestamps decodes with both times at the epoch.
                int colorAccentIndex = jsonObject.optInt("colorAccentIndex", 0);
                boolean isPinned = jsonObject.optBoolean("isPinned", false);
                boolean isFavorite = jsonObject.optBoolean("isFavorite", false);
                boolean isArchived = jsonObject.optBoolean("isArchived", false);
                boolean isTrashed = jsonObject.optBoolean("isTrashed", false);
                long createdAt = jsonObject.optLong("createdAtEpochMs", 0L);
                long updatedAt = jsonObject.optLong("updatedAtEpochMs", 0L);
                
                // Arguments must follow the NoteRecord constructor order exactly; several
                // neighbours share a type, so swapping title and body, both strings, would still
                // compile.
                return new NoteRecord(
                    id, title, body, noteFormat, checklistItems, category, 
                    folderName, folderId, tags, colorAccentIndex, isPinned, 
                    isFavorite, isArchived, isTrashed, createdAt, updatedAt
                );
            }
            
            case "CREDENTIAL": {
                String id = jsonObject.getString("id");
                String serviceName = Formats.stringOrDefault(id, jsonObject, "serviceName", "");
                // accountLabel and username are read into separate values and passed to the
                // constructor in that order, mirroring the two keys toJsonBytes writes.
                String accountName = jsonObject.optString("accountLabel", "");
                String accountName1 = Formats.stringOrDefault(accountName, jsonObject, "username", "");
                String password = jsonObject.optString("password", "");
                String websiteUrl = Formats.stringOrDefault(password, jsonObject, "websiteUrl", "");
                String notes = jsonObject.optString("notes", "");
                String category = Formats.stringOrDefault(notes, jsonObject, "category", "Logins");
                
                String folderName = jsonObject.optString("folderName", "General");
                if (StringUtils.isBlank(folderName)) {
                    folderName = "General";
                }
                
                String folderId = jsonObject.optString("folderId", "");
                if (StringUtils.isBlank(folderId)) {
                    // Same folder fallback as for notes, but giving the built-in credentials
                    // folder id.
                    folderId = StringComparer.equalsValue(StringUtils.trim(folderName).toString(), "General") 
                        ? "builtin-folder-credentials-general" : "";
                }
                
                List<String> tags = new ArrayList<>();
                JSONArray tagsArray = jsonObject.optJSONArray("tags");
                if (tagsArray != null) {
                    int size = tagsArray.length();
                    for (int count = 0; count < size; count++) {
                        String tag = tagsArray.optString(count);
                        tags.add(tag);
                    }
                }
                
                List<CustomField> customFields = new ArrayList<>();
                JSONArray customFieldsArray = jsonObject.optJSONArray("customFields");
                if (customFieldsArray != null) {
                    int size = customFieldsArray.length();
                    for (int count = 0; count < size; count++) {
                        JSONObject fieldObj = customFieldsArray.optJSONObject(count);
                        if (fieldObj != null) {
                            String fieldId = fieldObj.optString("id", UUID.randomUUID().toString());
                            String label = fieldObj.optString("label", "");
                            String value = Formats.stringOrDefault(label, fieldObj, "value", "");
                            // isSecret defaults to true here, unlike every other boolean flag in
                            // this method, which defaults to false.
                            boolean isSecret = fieldObj.optBoolean("isSecret", true);
                            customFields.add(new CustomField(fieldId, label, value, isSecret));
                        }
                    }
                }
                
                List<PasswordHistoryEntry> passwordHistory = new ArrayList<>();
                JSONArray historyArray = jsonObject.optJSONArray("passwordHistory");
                if (historyArray != null) {
                    int size = historyArray.length();
                    for (int count = 0; count < size; count++) {
                        JSONObject historyObj = historyArray.optJSONObject(count);
                        if (historyObj != null) {
                            String histId = historyObj.optString("id", UUID.randomUUID().toString());
                            String histPassword = historyObj.optString("password", "");
                            long changedAt = historyObj.optLong("changedAtEpochMs", 0L);
                            // PasswordHistoryEntry takes the change time first, before id and
                            // password, which is not the order the keys are written in.
                            passwordHistory.add(new PasswordHistoryEntry(changedAt, histId, histPassword));
                        }
                    }
                }
                
                boolean isFavorite = jsonObject.optBoolean("isFavorite", false);
                boolean isPinned = jsonObject.optBoolean("isPinned", false);
                boolean isArchived = jsonObject.optBoolean("isArchived", false);
                boolean isTrashed = jsonObject.optBoolean("isTrashed", false);
                long createdAt = jsonObject.optLong("createdAtEpochMs", 0L);
                long updatedAt = jsonObject.optLong("updatedAtEpochMs", 0L);
                
                // Nineteen positional arguments, many of them strings or booleans of the same
                // type; their order must match the Credential constructor, as a swap still
                // compiles.
                return new Credential(
                    id, serviceName, accountName, accountName1, password, 
                    websiteUrl, notes, category, folderName, folderId, 
                    tags, customFields, passwordHistory, isFavorite, isPinned, 
                    isArchived, isTrashed, createdAt, updatedAt
                );
            }
            
            case "FOLDER": {
                // The scope is parsed before the id and never throws; an unknown name becomes
                // NOTES, while a missing id still throws from getString.
                String scope = jsonObject.optString("scope", "NOTES");
                Object scopeResult;
                try {
                    scopeResult = EntryType.valueOf(scope);
                } catch (Throwable t) {
                    scopeResult = new Failure2(t);
                }
                
                EntryType entryType = scopeResult instanceof Failure2 ? EntryType.NOTES : (EntryType) scopeResult;
                String id = jsonObject.getString("id");
                String name = Formats.stringOrDefault(id, jsonObject, "name", "General");
                long createdAt = jsonObject.optLong("createdAtEpochMs", 0L);
                long updatedAt = jsonObject.optLong("updatedAtEpochMs", 0L);
                
                return new VaultEntryTemplate(id, name, entryType, createdAt, updatedAt);
            }
            
            case "ALBUM": {
                String id = jsonObject.getString("id");
                // An album needs only an id; a missing name becomes New Album and a missing cover
                // id an empty string.
                String name = Formats.stringOrDefault(id, jsonObject, "name", "New Album");
                String coverMediaId = jsonObject.optString("coverMediaId", "");
                long createdAt = jsonObject.optLong("createdAtEpochMs", 0L);
                long updatedAt = jsonObject.optLong("updatedAtEpochMs", 0L);
                
                return new AlbumRecord(id, name, coverMediaId, createdAt, updatedAt);
            }
            
            case "MEDIA": {
                // Tags are collected before the metadata check, so they are parsed even for
                // entries that end up rejected.
                List<String> tags = new ArrayList<>();
                JSONArray tagsArray = jsonObject.optJSONArray("tags");
                if (tagsArray != null) {
                    int size = tagsArray.length();
                    for (int count = 0; count < size; count++) {
                        String tag = tagsArray.optString(count);
                        tags.add(tag);
                    }
                }
                
                String mediaKind = jsonObject.optString("mediaKind", "PHOTO");
                Object kindResult;
                try {
                    kindResult = MediaType.valueOf(mediaKind);
                } catch (Throwable t) {
                    kindResult = new Failure2(t);
                }
                
                MediaType kind = kindResult instanceof Failure2 ? MediaType.PHOTO : (MediaType) kindResult;
                String fileKey = jsonObject.optString("fileMediaKeyBase64", "");
                String thumbKey = jsonObject.optString("thumbnailKeyBase64", "");
                String shaHex = jsonObject.optString("ciphertextSha256Hex", "");
                
                // Encrypted media is accepted only with both base64 key strings non-blank and a
                // hash of exactly 64 characters, the length of a SHA-256 digest in hex; only the
                // length is checked, not that the characters are hex digits. A 63-character hash
                // or a blank thumbnail key sends control to the warning below.
                if (!StringUtils.isBlank(fileKey) && !StringUtils.isBlank(thumbKey) && shaHex.length() == 64) {
                    // The id is read only after the metadata check, so an entry lacking both
                    // metadata and id returns null instead of throwing.
                    String id = jsonObject.getString("id");
                    String title = Formats.stringOrDefault(id, jsonObject, "title", "Encrypted Media");
                    String originalFileName = jsonObject.optString("originalFileName", "");
                    String originalFileName1 = Formats.stringOrDefault(originalFileName, jsonObject, "mimeType", "application/octet-stream");
                    long originalSize = jsonObject.optLong("originalSizeBytes", 0L);
                    long encryptedSize = jsonObject.optLong("encryptedSizeBytes", 0L);
                    // Chunk count and format version default to 1, not 0, so a record without them
                    // still counts as one chunk of format 1.
                    int chunkCount = jsonObject.optInt("chunkCount", 1);
                    int formatVersion = jsonObject.optInt("formatVersion", 1);
                    int widthPx = jsonObject.optInt("widthPx", 0);
                    int heightPx = jsonObject.optInt("heightPx", 0);
                    long durationMs = jsonObject.optLong("durationMs", 0L);
                    String albumId = jsonObject.optString("albumId", "");
                    String notes = Formats.stringOrDefault(albumId, jsonObject, "notes", "");
                    boolean isFavorite = jsonObject.optBoolean("isFavorite", false);
                    boolean isTrashed = jsonObject.optBoolean("isTrashed", false);
                    long createdAt = jsonObject.optLong("createdAtEpochMs", 0L);
                    long updatedAt = jsonObject.optLong("updatedAtEpochMs", 0L);
                    
                    return new MediaRecord(
                        id, title, originalFileName, originalFileName1, kind,
                        originalSize, encryptedSize, chunkCount, formatVersion,
                        widthPx, heightPx, durationMs, fileKey, thumbKey,
                        shaHex, albumId, tags, notes, isFavorite, isTrashed,
                        createdAt, updatedAt
                    );
                }
                
                // A rejected entry yields null, which decodeRecord passes on unchanged to its
                // caller.
                Logger2.warn("Encrypted MediaRecord is missing required cryptographic key or SHA-256 metadata.");
                return null;
            }
            
            case "DOCUMENT": {
                List<String> tags = new ArrayList<>();
                JSONArray tagsArray = jsonObject.optJSONArray("tags");
                if (tagsArray != null) {
                    int size = tagsArray.length();
                    for (int count = 0; count < size; count++) {
                        String tag = tagsArray.optString(count);
                        tags.add(tag);
                    }
                }
                
                String fileKey = jsonObject.optString("fileKeyBase64", "");
                String shaHex = jsonObject.optString("ciphertextSha256Hex", "");
                
                // Documents carry no thumbnail key, so only the file key and the 64-character hash
                // are required; as with media, the id is read only once they pass.
                if (!StringUtils.isBlank(fileKey) && shaHex.length() == 64) {
                    String id = jsonObject.getString("id");
                    String title = Formats.stringOrDefault(id, jsonObject, "title", "Encrypted Document");
                    String originalFileName = jsonObject.optString("originalFileName", "");
                    // The MIME default differs by kind: application/pdf here,
                    // application/octet-stream for media.
                    String originalFileName1 = Formats.stringOrDefault(originalFileName, jsonObject, "mimeType", "application/pdf");
                    long originalSize = jsonObject.optLong("originalSizeBytes", 0L);
                    long encryptedSize = jsonObject.optLong("encryptedSizeBytes", 0L);
                    int chunkCount = jsonObject.optInt("chunkCount", 1);
                    int formatVersion = jsonObject.optInt("formatVersion", 1);
                    String category = jsonObject.optString("category", "Documents");
                    String category1 = Formats.stringOrDefault(category, jsonObject, "folderId", "");
                    String notes = jsonObject.optString("notes", "");
                    boolean isFavorite = jsonObject.optBoolean("isFavorite", false);
                    boolean isTrashed = jsonObject.optBoolean("isTrashed", false);
                    long createdAt = jsonObject.optLong("createdAtEpochMs", 0L);
                    long updatedAt = jsonObject.optLong("updatedAtEpochMs", 0L);
                    
                    return new DocumentRecord(
                        id, title, originalFileName, originalFileName1, originalSize,
                        encryptedSize, chunkCount, formatVersion, fileKey, shaHex,
                        category, category1, tags, notes, isFavorite, isTrashed,
                        createdAt, updatedAt
                    );
                }
                
                Logger2.warn("Encrypted DocumentRecord is missing cryptographic key or SHA-256 metadata.");
                return null;
            }
            
            case "LINK": {
                List<String> tags = new ArrayList<>();
                JSONArray tagsArray = jsonObject.optJSONArray("tags");
                if (tagsArray != null) {
                    int size = tagsArray.length();
                    for (int count = 0; count < size; count++) {
                        String tag = tagsArray.optString(count);
                        tags.add(tag);
                    }
                }
                
                // Category names that are not LinkCategory constants become WEBSITES, parsed
                // before the id is read.
                String category = jsonObject.optString("category", "WEBSITES");
                Object categoryResult;
                try {
                    categoryResult = LinkCategory.valueOf(category);
                } catch (Throwable t) {
                    categoryResult = new Failure2(t);
                }
                
                LinkCategory linkCategory = categoryResult instanceof Failure2 ? LinkCategory.WEBSITES : (LinkCategory) categoryResult;
                String id = jsonObject.getString("id");
                String title = Formats.stringOrDefault(id, jsonObject, "title", "Secure Link");
                String url = jsonObject.optString("url", "");
                String notes = Formats.stringOrDefault(url, jsonObject, "notes", "");
                boolean isFavorite = jsonObject.optBoolean("isFavorite", false);
                boolean isWatched = jsonObject.optBoolean("isWatched", false);
                boolean isTrashed = jsonObject.optBoolean("isTrashed", false);
                long createdAt = jsonObject.optLong("createdAtEpochMs", 0L);
                long updatedAt = jsonObject.optLong("updatedAtEpochMs", 0L);
                
                return new CardItem(
                    id, title, url, linkCategory, notes, tags, 
                    isFavorite, isWatched, isTrashed, createdAt, updatedAt
                );
            }
            
            case "AUTHENTICATOR": {
                // Algorithm names outside OtpAlgorithm become SHA1 through the same Failure2
                // fallback as the other enums.
                String algorithm = jsonObject.optString("algorithm", "SHA1");
                Object algoResult;
                try {
                    algoResult = OtpAlgorithm.valueOf(algorithm);
                } catch (Throwable t) {
                    algoResult = new Failure2(t);
                }
                
                OtpAlgorithm otpAlgorithm = algoResult instanceof Failure2 ? OtpAlgorithm.SHA1 : (OtpAlgorithm) algoResult;
                String id = jsonObject.getString("id");
                String serviceName = Formats.stringOrDefault(id, jsonObject, "serviceName", "Service");
                String accountName = jsonObject.optString("accountName", "");
                String secret = Formats.stringOrDefault(accountName, jsonObject, "secret", "");
                // Digits default to 6 and period to 30 seconds; stored values are taken as they
                // are, with no range check here.
                int digits = jsonObject.optInt("digits", 6);
                int periodSeconds = jsonObject.optInt("periodSeconds", 30);
                boolean isFavorite = jsonObject.optBoolean("isFavorite", false);
                boolean isTrashed = jsonObject.optBoolean("isTrashed", false);
                long createdAt = jsonObject.optLong("createdAtEpochMs", 0L);
                long updatedAt = jsonObject.optLong("updatedAtEpochMs", 0L);
                
                return new AuthenticatorRecord(
                    id, serviceName, accountName, secret, digits, 
                    periodSeconds, otpAlgorithm, isFavorite, isTrashed, 
                    createdAt, updatedAt
                );
            }
            
            // Any other normalized tag, including the empty one, is logged with its value and
            // decodes to null.
            default:
                Logger2.warn("Unsupported vault recordType: " + normalizedType);
                return null;
        }
    }

    /**
     * Climbs from the node's parent through its own modifier chain, then through each ancestor
     * layout node's chain from tail to head, and returns the first TraversableNode whose traverse
     * key equals key. key.equals is called on the argument, so key must not be null. Returns null
     * when no ancestor matches, and also, after logging an error, when the node is not attached.
     */
    public static final TraversableNode findNearestAncestor(DelegatableNode node, Object key) {
        if (((ModifierNode) node).node.isAttached) {
            // The walk starts at the parent, so the node itself is never compared against the key.
            ModifierNode current = ((ModifierNode) node).node.parent;
            LayoutNode layoutNode = CommonUtils.requireLayoutNode(node);
            // Each pass handles one layout node; current starts inside the node's own chain and is
            // moved to the parent's tail at the bottom of the loop.
            while (layoutNode != null) {
                // 0x40000 is the kind bit of traversable nodes
                if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                    // When the head's aggregate set has the bit, the chain is stepped toward its
                    // head via parent, and only nodes whose own kindSet carries the bit are
                    // examined; otherwise the whole chain is skipped without walking it.
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x40000) != 0) {
                            ModifierNode candidate = current;
                            MutableVector pending = null;
                            while (candidate != null) {
                                // A TraversableNode is only compared; when its key differs, the
                                // search moves to the next pending node and does not open it
                                // further, even if it also delegates.
                                if (candidate instanceof TraversableNode) {
                                    TraversableNode traversable = (TraversableNode) candidate;
                                    if (key.equals(traversable.getTraverseKey())) {
                                        return traversable;
                                    }
                                } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate);
                                                    candidate = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one matching delegate is followed directly without
                                    // allocating pending; with none or several, the next candidate
                                    // comes from popNode.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = CommonUtils.popNode(pending);
                            }
                        }
                    }
                }
                // After a chain is finished, the walk moves to the parent layout node and resumes
                // at the tail of its chain; with no parent, current is cleared and the loop ends.
                layoutNode = layoutNode.getParent();
                if (layoutNode != null) {
                    NodeChain chain = layoutNode.nodes;
                    if (chain != null) {
                        current = (TailNode) chain.tail;
                        continue;
                    }
                }
                current = null;
            }
            return null;
        }
        // The walk requires an attached node; otherwise the error is logged and null returned,
        // whereas traverseDescendants throws in the same case.
        Logger2.error("visitAncestors called on an unattached node");
        return null;
    }

    /**
     * Same upward walk as the keyed overload, but the key comes from node itself and a match also
     * needs the exact same runtime class, so a subclass with an equal key is passed over. Keys are
     * compared with ValueChecks.areEqual rather than by calling equals on one side.
     */
    public static final TraversableNode findNearestAncestor(TraversableNode node) {
        ModifierNode self = ((ModifierNode) node).node;
        if (self.isAttached) {
            ModifierNode current = self.parent;
            LayoutNode layoutNode = CommonUtils.requireLayoutNode(node);
            while (layoutNode != null) {
                if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x40000) != 0) {
                            ModifierNode candidate = current;
                            MutableVector pending = null;
                            while (candidate != null) {
                                if (candidate instanceof TraversableNode) {
                                    TraversableNode traversable = (TraversableNode) candidate;
                                    // Two nodes that share a key but differ in class never match
                                    // each other here.
                                    if (ValueChecks.areEqual(node.getTraverseKey(), traversable.getTraverseKey())
                                            && node.getClass() == traversable.getClass()) {
                                        return traversable;
                                    }
                                } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate);
                                                    candidate = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = CommonUtils.popNode(pending);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.getParent();
                if (layoutNode != null) {
                    NodeChain chain = layoutNode.nodes;
                    if (chain != null) {
                        current = (TailNode) chain.tail;
                        continue;
                    }
                }
                current = null;
            }
            return null;
        }
        Logger2.error("visitAncestors called on an unattached node");
        return null;
    }

    /**
     * Maps a single-bit type value to its bit position, so 1 gives 0, 8 gives 3 and 512 gives 9;
     * only the ten values 1, 2, 4 up to 512 are accepted. Anything else, including 0, a
     * combination such as 3, or 1024, logs a warning and returns 0, the same result as for 1.
     */
    public static int insetTypeIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            default:
                Logger2.warn(Formats.appendInt("type needs to be >= FIRST and <= LAST, type=", type));
                return 0;
        }
    }

    /**
     * Hit-tests a point against an outline: rectangles use half-open bounds, rounded rectangles
     * are tested corner by corner or as a path, and generic outlines are tested against their own
     * path. An outline of any other type is reported as unreachable and counts as a miss.
     */
    public static final boolean isInOutline(Outline outline, float x, float y) {
        if (outline instanceof RectangleOutline) {
            Rect rect = ((RectangleOutline) outline).rect;
            // Left and top edges are inside, right and bottom outside; for a rect spanning x from
            // 0 to 100, x = 0 hits and x = 100 misses.
            return rect.left <= x && x < rect.right && rect.top <= y && y < rect.bottom;
        }
        if (outline instanceof RoundedOutline) {
            RoundRect roundRect = ((RoundedOutline) outline).roundRect;
            float left = roundRect.left;
            long topRight = roundRect.topRightRadius;
            long bottomLeft = roundRect.bottomLeftRadius;
            long bottomRight = roundRect.bottomRightRadius;
            float bottom = roundRect.bottom;
            float top = roundRect.top;
            float right = roundRect.right;
            long topLeft = roundRect.topLeftRadius;
            // The same half-open box check rejects points outside the bounds before any corner
            // math.
            if (x < left || x >= right || y < top || y >= bottom) {
                return false;
            }
            // Corners that fit the bounds are tested as ellipses; otherwise the shape is tested as a path
            if (CornerRadius.getX(topLeft) + CornerRadius.getX(topRight) <= roundRect.getWidth()
                    && CornerRadius.getX(bottomLeft) + CornerRadius.getX(bottomRight) <= roundRect.getWidth()
                    && CornerRadius.getY(topLeft) + CornerRadius.getY(bottomLeft) <= roundRect.getHeight()
                    && CornerRadius.getY(topRight) + CornerRadius.getY(bottomRight) <= roundRect.getHeight()) {
                // Each corner's ellipse center sits one radius in from both edges of that corner.
                // For a box from (0,0) to (100,100) with a 10 by 10 top-left radius the center is
                // (10,10); point (1,1) falls in that corner zone and gives 81/100 + 81/100 = 1.62,
                // above 1, so it misses, while (5,5) gives 0.5 and hits.
                float topLeftX = CornerRadius.getX(topLeft) + left;
                float topLeftY = CornerRadius.getY(topLeft) + top;
                float topRightX = right - CornerRadius.getX(topRight);
                float topRightY = CornerRadius.getY(topRight) + top;
                float bottomRightX = right - CornerRadius.getX(bottomRight);
                float bottomRightY = bottom - CornerRadius.getY(bottomRight);
                float bottomLeftY = bottom - CornerRadius.getY(bottomLeft);
                float bottomLeftX = CornerRadius.getX(bottomLeft) + left;
                // A point reaches an ellipse test only inside a corner zone; a corner with a zero
                // radius component puts its center on the box edge, so no point that passed the
                // bounds check can enter that zone and the zero radius is never divided by.
                if (x < topLeftX && y < topLeftY) {
                    return isWithinEllipse(x, y, roundRect.topLeftRadius, topLeftX, topLeftY);
                }
                if (x < bottomLeftX && y > bottomLeftY) {
                    return isWithinEllipse(x, y, roundRect.bottomLeftRadius, bottomLeftX, bottomLeftY);
                }
                if (x > topRightX && y < topRightY) {
                    return isWithinEllipse(x, y, roundRect.topRightRadius, topRightX, topRightY);
                }
                if (x > bottomRightX && y > bottomRightY) {
                    return isWithinEllipse(x, y, roundRect.bottomRightRadius, bottomRightX, bottomRightY);
                }
                // Points outside all four corner zones lie in the cross-shaped middle and are
                // always inside.
                return true;
            }
            // When radii on one side add up to more than that side, the corner zones would
            // overlap, so the rounded rect is built as a path and tested through isInPath, which
            // allocates new paths on every call.
            AndroidPath path = Paths.newPath();
            GraphicsPath.addRoundRect(path, roundRect);
            return isInPath(path, x, y);
        }
        if (outline instanceof GenericOutline) {
            return isInPath(((GenericOutline) outline).path, x, y);
        }
        ErrorReporter.reportUnreachable();
        return false;
    }

    /**
     * Tests whether a point touches a path by combining the path with a 0.01-unit square around
     * the point via op with operation code 1 and checking whether the result holds anything.
     */
    public static final boolean isInPath(GraphicsPath path, float x, float y) {
        // A tiny square around the point is intersected with the path
        Rect touchRect = new Rect(x - 0.005F, y - 0.005F, x + 0.005F, y + 0.005F);
        AndroidPath touchPath = Paths.newPath();
        GraphicsPath.addRect(touchPath, touchRect);
        AndroidPath intersection = Paths.newPath();
        intersection.op(path, touchPath, 1);
        // Emptiness is read before the reset calls clear the result; only the two temporary paths
        // are reset, not the caller's path.
        boolean empty = intersection.internalPath.isEmpty();
        intersection.reset();
        touchPath.reset();
        return !empty;
    }

    /**
     * Evaluates (dx/rx)^2 + (dy/ry)^2 <= 1 with both radii unpacked from the packed value by
     * CornerRadius; a point exactly on the ellipse counts as inside. A zero radius would divide by
     * zero, which isInOutline never lets happen.
     */
    public static final boolean isWithinEllipse(float x, float y, long radius, float centerX, float centerY) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = CornerRadius.getX(radius);
        float radiusY = CornerRadius.getY(radius);
        return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0F;
    }

    public static TableInfo readTableInfo(SqlConnection connection, String tableName) {
        String quotedName = tableName.replace("`", "``");
        SqlStatement columnStatement = connection.prepare("PRAGMA table_info(`" + quotedName + "`)");
        Map columns;
        try {
            // When table_info returns no rows, as SQLite does for a table that does not exist, the
            // columns become the empty map rather than an error.
            if (!columnStatement.step()) {
                columns = EmptyMap.INSTANCE;
            } else {
                int nameColumn = CommonUtils.columnIndexOf(columnStatement, "name");
                int typeColumn = CommonUtils.columnIndexOf(columnStatement, "type");
                int notNullColumn = CommonUtils.columnIndexOf(columnStatement, "notnull");
                int primaryKeyColumn = CommonUtils.columnIndexOf(columnStatement, "pk");
                int defaultValueColumn = CommonUtils.columnIndexOf(columnStatement, "dflt_value");
                MapBuilder columnMap = new MapBuilder();
                do {
                    String name = columnStatement.getText(nameColumn);
                    String type = columnStatement.getText(typeColumn);
                    // notnull is an integer flag, so any non-zero value means NOT NULL; pk is the
                    // column's 1-based position within the primary key and 0 for columns outside
                    // it.
                    boolean notNull = columnStatement.getLong(notNullColumn) != 0L;
                    int primaryKeyPosition = (int) columnStatement.getLong(primaryKeyColumn);
                    // A SQL NULL default is kept as Java null instead of being read as text, so a
                    // column with no default is told apart from one with a textual default.
                    String defaultValue = columnStatement.isNull(defaultValueColumn)
                            ? null : columnStatement.getText(defaultValueColumn);
                    columnMap.put(name, new ColumnInfo(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                } while (columnStatement.step());
                // The builder is made read-only before it is stored, and an empty builder is
                // replaced by the shared EMPTY instance.
                columnMap.checkIsMutable();
                columnMap.isReadOnly = true;
                if (columnMap.size > 0) {
                    columns = columnMap;
                } else {
                    columns = MapBuilder.EMPTY;
                }
            }
        } catch (Throwable e) {
            RuntimeHelpers.closeFinally(columnStatement, e);
            throw e;
        }
        RuntimeHelpers.closeFinally(columnStatement, null);

        SqlStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + quotedName + "`)");
        SetBuilder foreignKeys;
        try {
            int idColumn = CommonUtils.columnIndexOf(foreignKeyStatement, "id");
            int sequenceColumn = CommonUtils.columnIndexOf(foreignKeyStatement, "seq");
            int tableColumn = CommonUtils.columnIndexOf(foreignKeyStatement, "table");
            int onDeleteColumn = CommonUtils.columnIndexOf(foreignKeyStatement, "on_delete");
            int onUpdateColumn = CommonUtils.columnIndexOf(foreignKeyStatement, "on_update");
            // The mappings are read from this same statement first; reset rewinds it so the loop
            // below starts again at the first row.
            Iterable mappings = TableInfoReader.readForeignKeyMappings(foreignKeyStatement);
            foreignKeyStatement.reset();
            SetBuilder foreignKeySet = new SetBuilder();
            while (foreignKeyStatement.step()) {
                // Only the first row of each foreign key starts a new entry
                if (foreignKeyStatement.getLong(sequenceColumn) != 0L) {
                    continue;
                }
                // A composite key spans several rows with the same id and rising seq, and its
                // column pairs come from the mappings with that id in their iteration order. With
                // rows seq 0 (a to x) and seq 1 (b to y) under id 0, one entry results with
                // columns [a, b] referencing [x, y].
                int id = (int) foreignKeyStatement.getLong(idColumn);
                ArrayList columnNames = new ArrayList<>();
                ArrayList referencedColumns = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                for (Object mapping : mappings) {
                    if (((ForeignKeyMapping) mapping).id == id) {
                        matching.add(mapping);
                    }
                }
                int size = matching.size();
                for (int index = 0; index < size; index++) {
                    ForeignKeyMapping mapping = (ForeignKeyMapping) matching.get(index);
                    columnNames.add(mapping.from);
                    referencedColumns.add(mapping.to);
                }
                // Referenced table, on_delete and on_update are taken from the seq 0 row of each
                // key, the only row that reaches this point.
                foreignKeySet.add(new ForeignKeyInfo(foreignKeyStatement.getText(tableColumn),
                        foreignKeyStatement.getText(onDeleteColumn), foreignKeyStatement.getText(onUpdateColumn),
                        columnNames, referencedColumns));
            }
            foreignKeys = CollectionUtils.buildSet(foreignKeySet);
        } catch (Throwable e) {
            RuntimeHelpers.closeFinally(foreignKeyStatement, e);
            throw e;
        }
        RuntimeHelpers.closeFinally(foreignKeyStatement, null);

        SqlStatement indexStatement = connection.prepare("PRAGMA index_list(`" + quotedName + "`)");
        SetBuilder indices;
        try {
            int nameColumn = CommonUtils.columnIndexOf(indexStatement, "name");
            int originColumn = CommonUtils.columnIndexOf(indexStatement, "origin");
            int uniqueColumn = CommonUtils.columnIndexOf(indexStatement, "unique");
            if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
                indices = null;
            } else {
                SetBuilder indexSet = new SetBuilder();
                boolean missingIndex = false;
                while (indexStatement.step()) {
                    // Only indexes with origin c, those made by CREATE INDEX, are kept; indexes
                    // SQLite creates for UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indexStatement.getText(originColumn))) {
                        continue;
                    }
                    IndexInfo index = TableInfoReader.readIndex(connection, indexStatement.getText(nameColumn),
                            indexStatement.getLong(uniqueColumn) == 1L);
                    // If any index cannot be read, the loop stops and the whole index set becomes
                    // null, so callers never receive a partial set.
                    if (index == null) {
                        missingIndex = true;
                        break;
                    }
                    indexSet.add(index);
                }
                indices = missingIndex ? null : CollectionUtils.buildSet(indexSet);
            }
        } catch (Throwable e) {
            RuntimeHelpers.closeFinally(indexStatement, e);
            throw e;
        }
        RuntimeHelpers.closeFinally(indexStatement, null);
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    /**
     * Parses a length-prefixed lineage of signing certificates from a little-endian buffer and
     * checks that each certificate after the first is signed by the key of the one before it,
     * returning one SigningCertificateNode per entry in buffer order. It returns null without
     * reading when the buffer is null or empty, and null after a warning when the byte order is
     * big-endian. Format problems become IOException, signature and certificate problems
     * SecurityException, and an unknown version IllegalArgumentException.
     */
    public static ArrayList readSigningCertificateLineage(ByteBuffer buffer) throws IOException {
        ArrayList lineage = new ArrayList<>();
        EncodedCertificate previous = null;
        if (buffer != null && buffer.hasRemaining()) {
            char[] digits = ApkBufferUtils.DIGITS;
            // The byte order is checked, not set, so the caller must pass a buffer already in
            // little-endian order; otherwise nothing is read.
            if (buffer.order() == ByteOrder.LITTLE_ENDIAN) {
                CertificateFactory factory;
                int certificateIndex;
                try {
                    factory = CertificateFactory.getInstance("X.509");
                    // certificateIndex counts entries from 1 and appears only in error messages,
                    // so #1 means the first entry.
                    certificateIndex = 0;
                } catch (CertificateException e) {
                    throw new IllegalStateException("Failed to obtain X.509 CertificateFactory", e);
                }
                try {
                    // The leading 32-bit version must be 1; any other value stops parsing before
                    // the first entry, and the catches below do not turn it into an IOException.
                    if (buffer.getInt() != 1) {
                        throw new IllegalArgumentException("Encoded SigningCertificateLineage has a version different than any of which we are aware");
                    }
                    HashSet seen = new HashSet<>();
                    int previousAlgorithmId = 0;
                    while (buffer.hasRemaining()) {
                        certificateIndex++;
                        // Each entry is a length-prefixed block holding, in order, a
                        // length-prefixed signed-data block, a flags int, an algorithm id int and
                        // a length-prefixed signature; reading past an entry's end raises
                        // BufferUnderflowException, reported as IOException.
                        ByteBuffer node = ApkBufferUtils.getLengthPrefixedSlice(buffer);
                        ByteBuffer signedData = ApkBufferUtils.getLengthPrefixedSlice(node);
                        int flags = node.getInt();
                        // An entry's algorithm id governs the next entry: it picks the algorithm
                        // that verifies the next signature and must be repeated inside the next
                        // signed data.
                        int algorithmId = node.getInt();
                        // On the first entry previousAlgorithmId is still 0, and the looked-up
                        // value goes unused because there is no previous certificate.
                        SignatureAlgorithm previousAlgorithm = SignatureAlgorithm.findById(previousAlgorithmId);
                        byte[] signature = ApkBufferUtils.readLengthPrefixedByteArray(node);
                        EncodedCertificate parent;
                        if (previous != null) {
                            // Each entry is signed by the key of the entry before it
                            Pair jcaParams = previousAlgorithm.jcaAlgorithmAndParams;
                            // Algorithm name and optional parameters come from the previous
                            // entry's algorithm id; with three entries, entry 2 is checked with
                            // certificate 1's public key and entry 1's algorithm, and entry 3 with
                            // certificate 2's key and entry 2's algorithm.
                            String jcaAlgorithm = (String) jcaParams.first;
                            AlgorithmParameterSpec params = (AlgorithmParameterSpec) jcaParams.second;
                            PublicKey publicKey = previous.certificate.getPublicKey();
                            parent = previous;
                            Signature verifier = Signature.getInstance(jcaAlgorithm);
                            verifier.initVerify(publicKey);
                            if (params != null) {
                                verifier.setParameter(params);
                            }
                            verifier.update(signedData);
                            // A signature that does not verify throws SecurityException at once;
                            // no entry is ever skipped.
                            if (!verifier.verify(signature)) {
                                throw new SecurityException("Unable to verify signature of certificate #" + certificateIndex
                                        + " using " + jcaAlgorithm + " when verifying SourceStampCertificateLineage object");
                            }
                        } else {
                            // The first entry has no predecessor, so its signature is stored but
                            // not checked here.
                            parent = previous;
                        }
                        ((Buffer) signedData).rewind();
                        // The rewind above is needed because update consumed the signed-data slice
                        // when a signature was checked; the slice then yields the length-prefixed
                        // encoded certificate followed by the algorithm id covered by the
                        // signature.
                        byte[] encodedCertificate = ApkBufferUtils.readLengthPrefixedByteArray(signedData);
                        int signedAlgorithmId = signedData.getInt();
                        // The id inside the signed data must equal the previous entry's algorithm
                        // id, so the algorithm choice is covered by the signature; the first entry
                        // skips this check.
                        if (parent != null && previousAlgorithmId != signedAlgorithmId) {
                            throw new SecurityException("Signing algorithm ID mismatch for certificate #" + certificateIndex
                                    + " when verifying SourceStampCertificateLineage object");
                        }
                        // The bytes are parsed as X.509; a decoding failure is a
                        // CertificateException, reported below as SecurityException with the entry
                        // number.
                        X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encodedCertificate));
                        EncodedCertificate current = new EncodedCertificate(certificate, encodedCertificate);
                        // Duplicates are found through the set's equality on EncodedCertificate,
                        // checked before adding, so a certificate that appears twice anywhere
                        // fails at its second occurrence.
                        if (seen.contains(current)) {
                            throw new SecurityException("Encountered duplicate entries in SigningCertificateLineage at certificate #"
                                    + certificateIndex + ".  All signing certificates should be unique");
                        }
                        seen.add(current);
                        // Each node records the certificate, the algorithm from its signed data,
                        // the algorithm id it names for the next entry, its signature and its
                        // flags.
                        lineage.add(new SigningCertificateNode(current, SignatureAlgorithm.findById(signedAlgorithmId),
                                SignatureAlgorithm.findById(algorithmId), signature, flags));
                        // These become the signer and algorithm for the next entry's check.
                        previous = current;
                        previousAlgorithmId = algorithmId;
                    }
                    return lineage;
                } catch (ApkFormatException | BufferUnderflowException e) {
                    throw new IOException("Failed to parse SourceStampCertificateLineage object", e);
                } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidAlgorithmParameterException | SignatureException e) {
                    throw new SecurityException(Formats.wrapInt(certificateIndex,
                            "Failed to verify signature over signed data for certificate #",
                            " when parsing SourceStampCertificateLineage object"), e);
                } catch (CertificateException e) {
                    throw new SecurityException(Formats.wrapInt(certificateIndex, "Failed to decode certificate #",
                            " when parsing SourceStampCertificateLineage object"), e);
                }
            }
            // Reached only for a big-endian buffer; the warning is logged and null returned, as
            // for an empty buffer.
            Logger2.warn("ByteBuffer byte order must be little endian");
        }
        return null;
    }

    /**
     * Returns a copy of style in which every unset field is replaced by a concrete default while
     * set fields are kept; the span and paragraph parts are rebuilt separately and the platform
     * style is carried over unchanged. Only text direction depends on the layout direction
     * argument, and null is returned, after reporting, for a layout direction whose ordinal is
     * neither 0 nor 1.
     */
    public static final TextStyle resolveDefaults(TextStyle style, LayoutDirection direction) {
        Object companion = TextStyle.COMPANION;
        SpanStyle spanStyle = style.spanStyle;
        TextForeground defaultForeground = SpanStyleDefaults.DEFAULT_FOREGROUND;
        TextForeground foreground = spanStyle.textForeground;
        long letterSpacing = spanStyle.letterSpacing;
        // Foreground is compared with the unspecified instance; font size and letter spacing are
        // long values with no null, so TextUnits.isUnspecified decides whether they are unset.
        TextForeground resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE)
                ? SpanStyleDefaults.DEFAULT_FOREGROUND : foreground;
        long fontSize = spanStyle.fontSize;
        if (TextUnits.isUnspecified(fontSize)) {
            fontSize = SpanStyleDefaults.DEFAULT_FONT_SIZE;
        }
        FontWeight fontWeight = spanStyle.fontWeight;
        FontWeight resolvedFontWeight = fontWeight == null ? FontWeight.DEFAULT : fontWeight;
        FontStyle fontStyle = spanStyle.fontStyle;
        // Absent font style, synthesis and baseline shift are built from 0, 1 and 0.0; when
        // present, their stored value is copied into a new object.
        FontStyle resolvedFontStyle = new FontStyle(fontStyle != null ? fontStyle.value : 0);
        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
        FontSynthesis resolvedFontSynthesis = new FontSynthesis(fontSynthesis != null ? fontSynthesis.value : 1);
        FontFamily fontFamily = spanStyle.fontFamily;
        FontFamily resolvedFontFamily = fontFamily == null ? FontFamily.DEFAULT : fontFamily;
        String featureSettings = spanStyle.fontFeatureSettings;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long resolvedLetterSpacing = TextUnits.isUnspecified(letterSpacing)
                ? SpanStyleDefaults.DEFAULT_LETTER_SPACING : letterSpacing;
        BaselineShift baselineShift = spanStyle.baselineShift;
        BaselineShift resolvedBaselineShift = new BaselineShift(baselineShift != null ? baselineShift.multiplier : 0.0F);
        TextGeometricTransform transform = spanStyle.textGeometricTransform;
        TextGeometricTransform resolvedTransform = transform == null ? TextGeometricTransform.DEFAULT : transform;
        LocaleList localeList = spanStyle.localeList;
        // Without a locale list, Locales.current supplies one, so the result can differ depending
        // on the current locales at the time of the call.
        if (localeList == null) {
            LocaleList localeCompanion = LocaleList.COMPANION;
            localeList = Locales.current();
        }
        long background = spanStyle.background;
        // 16 marks an unspecified background color
        long resolvedBackground = background == 16L ? SpanStyleDefaults.DEFAULT_BACKGROUND : background;
        TextDecoration decoration = spanStyle.textDecoration;
        TextDecoration resolvedDecoration = decoration == null ? TextDecoration.DEFAULT : decoration;
        Shadow shadow = spanStyle.shadow;
        Shadow resolvedShadow = shadow == null ? Shadow.DEFAULT : shadow;
        PlatformSpanStyle platformSpanStyle = spanStyle.platformStyle;
        DrawStyle drawStyle = spanStyle.drawStyle;
        DrawStyle resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
        SpanStyle resolvedSpanStyle = new SpanStyle(resolvedForeground, fontSize, resolvedFontWeight, resolvedFontStyle,
                resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing,
                resolvedBaselineShift, resolvedTransform, localeList, resolvedBackground, resolvedDecoration,
                resolvedShadow, platformSpanStyle, resolvedDrawStyle);

        ParagraphStyle paragraphStyle = style.paragraphStyle;
        int defaultValue = ParagraphStyleDefaults.DEFAULT_VALUE;
        int textAlign = paragraphStyle.textAlign;
        long lineHeight = paragraphStyle.lineHeight;
        // textDirection starts at 5, which stays the result when direction 3 is requested with a
        // layout ordinal of 1.
        int textDirection = 5;
        // Integer.MIN_VALUE marks an unset value
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        // Traced: requested 3 gives 4 for ordinal 0 and 5 for ordinal 1; unset (Integer.MIN_VALUE)
        // gives 1 for ordinal 0 and 2 for ordinal 1; any other value is copied as is.
        int requestedDirection = paragraphStyle.textDirection;
        if (requestedDirection == 3) {
            // Direction 3 is resolved against the layout direction
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.reportUnreachable();
                    return null;
                }
            } else {
                textDirection = 4;
            }
        } else if (requestedDirection == Integer.MIN_VALUE) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ErrorReporter.reportUnreachable();
                    return null;
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = requestedDirection;
        }
        long resolvedLineHeight = TextUnits.isUnspecified(lineHeight) ? ParagraphStyleDefaults.DEFAULT_LINE_HEIGHT : lineHeight;
        TextIndent textIndent = paragraphStyle.textIndent;
        TextIndent resolvedTextIndent = textIndent == null ? TextIndent.NONE : textIndent;
        PlatformParagraphStyle platformParagraphStyle = paragraphStyle.platformStyle;
        LineHeightStyle lineHeightStyle = paragraphStyle.lineHeightStyle;
        int lineBreak = paragraphStyle.lineBreak;
        // A lineBreak of 0 and a hyphens value of Integer.MIN_VALUE count as unset and fall back
        // to LineBreaks.DEFAULT and 1; lineHeightStyle and the platform style are passed through
        // even when null.
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.DEFAULT : lineBreak;
        int hyphens = paragraphStyle.hyphens;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        TextMotion textMotion = paragraphStyle.textMotion;
        TextMotion resolvedTextMotion = textMotion == null ? TextMotion.DEFAULT : textMotion;
        ParagraphStyle resolvedParagraphStyle = new ParagraphStyle(textAlign, textDirection, resolvedLineHeight,
                resolvedTextIndent, platformParagraphStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens,
                resolvedTextMotion);
        PlatformTextStyle platformStyle = style.platformStyle;
        return new TextStyle(resolvedSpanStyle, resolvedParagraphStyle, platformStyle);
    }

    /**
     * Visits ancestors in the same order as findNearestAncestor, calling block on each node whose
     * traverse key equals the fixed key string and whose class is exactly PointerHoverIconNode.
     * The Boolean block returns decides whether to go on: false stops the walk at once, while
     * nodes that do not match never stop it. An unattached node logs an error and visits nothing.
     */
    public static final void traverseHoverIconAncestors(PointerHoverIconNode node, UnaryFunction block) {
        ModifierNode self = node.node;
        if (self.isAttached) {
            ModifierNode current = self.parent;
            LayoutNode layoutNode = CommonUtils.requireLayoutNode(node);
            while (layoutNode != null) {
                if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x40000) != 0) {
                            ModifierNode candidate = current;
                            MutableVector pending = null;
                            while (candidate != null) {
                                if (candidate instanceof TraversableNode) {
                                    boolean keepGoing = true;
                                    TraversableNode traversable = (TraversableNode) candidate;
                                    if ("androidx.compose.ui.input.pointer.PointerHoverIcon".equals(traversable.getTraverseKey())) {
                                        Class<?> type = traversable.getClass();
                                        if (PointerHoverIconNode.class == type) {
                                            // The result is cast to Boolean and unboxed, so block
                                            // must return a non-null Boolean for every matching
                                            // node.
                                            keepGoing = (Boolean) block.invoke(traversable);
                                        }
                                    }
                                    if (!keepGoing) {
                                        return;
                                    }
                                } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x40000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (pending == null) {
                                                    pending = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate);
                                                    candidate = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = CommonUtils.popNode(pending);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.getParent();
                if (layoutNode != null) {
                    NodeChain chain = layoutNode.nodes;
                    if (chain != null) {
                        current = (TailNode) chain.tail;
                        continue;
                    }
                }
                current = null;
            }
            return;
        }
        Logger2.error("visitAncestors called on an unattached node");
    }

    /**
     * Visits the subtree below node depth-first with an explicit stack, calling block on each node
     * whose key and exact class match node's and acting on the returned TraverseAction. Unlike the
     * ancestor walks, an unattached node throws through throwIllegalState.
     */
    public static final void traverseDescendants(TraversableNode node, UnaryFunction block) {
        if (!((ModifierNode) node).node.isAttached) {
            RuntimeHelpers.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        MutableVector stack = new MutableVector(new ModifierNode[16]);
        ModifierNode self = ((ModifierNode) node).node;
        // The walk starts at the next node in node's own chain; when node is last in its chain, it
        // starts from the children of its layout node instead.
        ModifierNode child = self.child;
        if (child == null) {
            CommonUtils.addLayoutNodeChildren(stack, self);
        } else {
            stack.add(child);
        }
        outer:
        while (stack.isNotEmpty()) {
            // Taking from the end makes the vector a last-in first-out stack, so the branch pushed
            // most recently is explored first.
            ModifierNode branch = (ModifierNode) stack.removeAt(stack.size - 1);
            // A branch whose aggregate set lacks the bit holds no matching node in its chain, so
            // the chain walk is skipped, though its layout children are still pushed below.
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (ModifierNode current = branch; current != null; current = current.child) {
                    if ((current.kindSet & 0x40000) != 0) {
                        MutableVector pending = null;
                        ModifierNode candidate = current;
                        while (candidate != null) {
                            if (candidate instanceof TraversableNode) {
                                TraversableNode traversable = (TraversableNode) candidate;
                                TraverseAction action;
                                if (ValueChecks.areEqual(node.getTraverseKey(), traversable.getTraverseKey())
                                        && node.getClass() == traversable.getClass()) {
                                    action = (TraverseAction) block.invoke(traversable);
                                } else {
                                    // Traversable nodes that do not match count as
                                    // ContinueTraversal, so they never stop or prune the walk.
                                    action = TraverseAction.ContinueTraversal;
                                }
                                // CancelTraversal ends the whole walk, leaving every stacked
                                // branch unvisited.
                                if (action == TraverseAction.CancelTraversal) {
                                    return;
                                }
                                // Skipping jumps to the next stacked branch, which abandons the
                                // rest of this chain and never pushes this branch's layout
                                // children, so everything below is pruned; other actions go on
                                // with the next candidate.
                                if (action == TraverseAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 0x40000) != 0 && candidate instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = CommonUtils.popNode(pending);
                        }
                    }
                }
            }
            // Children are pushed only once the whole chain was walked without a skip.
            CommonUtils.addLayoutNodeChildren(stack, branch);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and never checked, so the original throwable
        // propagates as it is; the RuntimeException return type only lets a call site be written
        // as throw sneakyThrow(e), which ends the statement for flow analysis.
        throw (T) thrown;
    }
}
