package unnamed

interface VaultDatabase : FileEntityStore

typealias VaultDao = VaultDatabase

typealias VaultEnvelopeEntity = Envelope
