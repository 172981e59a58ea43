/*
 * Declares the vault's data-access interface, an extension of FileEntityStore. Its companion holds
 * the bodies of two two-step defaults, written as hand-driven suspend state machines. Each body
 * keeps its arguments and progress in a frame (DeleteDocumentContinuation or
 * RekeySlotContinuation). It starts one suspending DAO call with that frame as completion, returns
 * COROUTINE_SUSPENDED if the call suspends, and on re-entry with the resumed frame carries on from
 * the stored step. The steps run in a fixed order: the record before the file entity, the envelope
 * before the slot's records.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * VaultDao, declared below, is another name for this interface, not a separate type.
 */
interface VaultDatabase : FileEntityStore {
    /**
     * The entry points the frames of the transaction wrappers call with their own continuation:
     * processEnvelopes/processEnvelopeList run the decoy-disable and rekey operations, and the
     * suspendImpl functions are the stepwise bodies of the delete-document and rekey defaults that
     * DeleteDocumentContinuation and RekeySlotContinuation resume.
     */
    companion object {
        /**
         * Runs disableDecoyAtomically as a single step with the caller's continuation as
         * completion, so the result is its value or COROUTINE_SUSPENDED. A null envelope throws
         * NullPointerException before that call is made.
         */
        @JvmStatic
        fun processEnvelopes(
            processor: VaultDatabase,
            realEnvelope: VaultEnvelopeEntity?,
            tombstoneEnvelope: VaultEnvelopeEntity?,
            decoySlot: Int,
            continuation: Continuation<Any?>,
        ): Any? = startStep(continuation) {
            processor.disableDecoyAtomically(realEnvelope!!, tombstoneEnvelope!!, decoySlot)
        }

        /**
         * Only forwards to the rekey body. A null envelope fails at its first step, and null
         * records fail at the cast in its second.
         */
        @JvmStatic
        fun processEnvelopeList(
            processor: VaultDatabase,
            slot: Int,
            envelope: VaultEnvelopeEntity?,
            records: List<*>?,
            continuation: Continuation<Any?>,
        ): Any? = rekeySlotAtomicallySuspendImpl(processor, slot, envelope, records, continuation)

        @JvmStatic
        @JvmName("deleteDocumentRecordAndEntityAtomically\$suspendImpl")
        fun deleteDocumentRecordAndEntityAtomicallySuspendImpl(
            database: VaultDatabase,
            slot: Int,
            recordId: String?,
            continuation: Continuation<Any?>,
        ): Any? {
            // A DeleteDocumentContinuation with the sign bit set in label is reused as this call's
            // frame, with the bit cleared to leave the step number. Any other continuation gets a
            // new frame that wraps it.
            val frame = if (continuation is DeleteDocumentContinuation && continuation.label and Int.MIN_VALUE != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                DeleteDocumentContinuation(database, ContinuationAdapter.adapt(continuation))
            }
            // The label is read once. 0 is a fresh call; 1 means deleteRecord had suspended and
            // has now returned; 2 means deleteDocumentFileEntity has. A resumed step's result is
            // checked first, so its exception is rethrown here.
            val label = frame.label
            when (label) {
                0 -> {
                    CoroutineSupport.throwOnFailure(frame.result)
                    // The arguments are stored in the frame because, after a suspension, this
                    // function is entered again with only the frame. documentId carries the
                    // database itself.
                    frame.documentId = database
                    frame.entityId = recordId
                    frame.step = slot
                    frame.label = 1
                    if (startStep(frame) { database.deleteRecord(slot, recordId!!) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1, 2 -> CoroutineSupport.throwOnFailure(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // This runs with label 0 when deleteRecord finished without suspending, or with 1
            // after it resumed. With 2, both steps are done. Example: if both calls finish at
            // once, frame.label goes 0, then 1, then 2 in one pass while the local label stays 0.
            if (label < 2) {
                val owner = frame.documentId!!
                val id = frame.entityId!!
                val savedSlot = frame.step
                frame.label = 2
                if (startStep(frame) { owner.deleteDocumentFileEntity(savedSlot, id) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return kotlin.Unit
        }

        /**
         * Same shape as the delete body, with flags as the step counter. Step 1 upserts the
         * envelope; step 2 replaces every record of the slot with the saved list. The envelope is
         * not kept in the frame because only step 1 uses it.
         */
        @JvmStatic
        @JvmName("rekeySlotAtomically\$suspendImpl")
        @Suppress("UNCHECKED_CAST")
        fun rekeySlotAtomicallySuspendImpl(
            database: VaultDatabase,
            slot: Int,
            envelope: VaultEnvelopeEntity?,
            records: List<*>?,
            continuation: Continuation<Any?>,
        ): Any? {
            val frame = if (continuation is RekeySlotContinuation && continuation.flags and Int.MIN_VALUE != 0) {
                continuation.flags -= Int.MIN_VALUE
                continuation
            } else {
                RekeySlotContinuation(database, ContinuationAdapter.adapt(continuation))
            }
            val label = frame.flags
            when (label) {
                0 -> {
                    CoroutineSupport.throwOnFailure(frame.result)
                    frame.ownerVault = database
                    frame.slotIndex = slot
                    frame.slots = records
                    frame.flags = 1
                    if (startStep(frame) { database.upsertEnvelope(envelope!!) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                1, 2 -> CoroutineSupport.throwOnFailure(frame.result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (label < 2) {
                val owner = frame.ownerVault!!
                val savedSlot = frame.slotIndex
                val savedRecords = frame.slots as List<EncryptedRecordEntity>
                frame.flags = 2
                if (startStep(frame) { owner.replaceAllRecordsForSlot(savedSlot, savedRecords) } === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            return kotlin.Unit
        }

        /** Runs one suspending step with the frame as its completion: its value, or COROUTINE_SUSPENDED. */
        private fun startStep(frame: Continuation<Any?>, step: suspend () -> Any?): Any? =
            step.startCoroutineUninterceptedOrReturn(frame)
    }
}

/**
 * Both typealiases only rename: VaultDao is this interface and VaultEnvelopeEntity is Envelope.
 */
typealias VaultDao = VaultDatabase

typealias VaultEnvelopeEntity = Envelope
