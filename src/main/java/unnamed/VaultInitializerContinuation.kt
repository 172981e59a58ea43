/*
 * Creates a new vault only when neither envelope slot 0 nor slot 1 holds an envelope, then unlocks
 * slot 0 with the given secret and index maps. invokeSuspend moves through labels 1 to 4 in order:
 * read slot 0, read slot 1, write both envelopes and the records in one atomic store call, then
 * unlock. Each step sets label before its suspending call, so a resume continues with the
 * following step. invoke builds a fresh instance bound to the given completion and starts it at
 * label 0.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap

class VaultInitializerContinuation(
    @JvmField val vaultManager: VaultManager,
    @JvmField val passwordEnvelope: VaultEnvelopeEntity,
    @JvmField val decoyEnvelope: VaultEnvelopeEntity,
    @JvmField val vaultRecords: ArrayList<*>,
    @JvmField val slotSecret: ByteArray,
    @JvmField val slotEntries: ArrayList<*>,
    @JvmField val primaryIndex: LinkedHashMap<*, *>,
    @JvmField val secondaryIndex: LinkedHashMap<*, *>,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(1, completion), UnaryFunction {
    @JvmField
    var label: Int = 0

    override fun invoke(value: Any?): Any? {
        val completion = value as CoroutineContinuation
        val primaryIndex = this.primaryIndex
        val secondaryIndex = this.secondaryIndex
        return VaultInitializerContinuation(
            vaultManager, passwordEnvelope, decoyEnvelope, this.vaultRecords, this.slotSecret, slotEntries,
            primaryIndex, secondaryIndex, completion
        ).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val manager = this.vaultManager
        val storage = manager.envelopeStore
        val label = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var outcome: Any? = result
        // These flags let the first run and a resumed run share one copy of the slot checks. At
        // label 1, outcome holds the slot 0 lookup; at label 2, it holds the slot 1 lookup.
        var checkSlotZero = false
        var checkSlotOne = false
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        if (label == 4) {
                            CoroutineSupport.throwOnFailure(outcome)
                            // Label 4 means the unlock has finished, so its result becomes the
                            // coroutine's result.
                            return outcome
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 3 resumes after the atomic write, skips both slot checks and goes
                    // straight to the unlock.
                    CoroutineSupport.throwOnFailure(outcome)
                } else {
                    CoroutineSupport.throwOnFailure(outcome)
                    checkSlotOne = true
                }
            } else {
                CoroutineSupport.throwOnFailure(outcome)
                checkSlotZero = true
            }
        } else {
            CoroutineSupport.throwOnFailure(outcome)
            this.label = 1
            outcome = (storage as VaultEnvelopeDao).getEnvelopeForSlot(0, this)
            if (outcome === suspended) {
                return suspended
            }
            checkSlotZero = true
        }
        // Both slots must still be empty before the vault is created.
        if (checkSlotZero) {
            // A non-null lookup means slot 0 is already taken. The run then stops with Checks.fail
            // and returns null without writing anything.
            if (outcome != null) {
                Checks.fail("A vault was initialized concurrently. Unlock it instead.")
                return null
            }
            this.label = 2
            outcome = (storage as VaultEnvelopeDao).getEnvelopeForSlot(1, this)
            if (outcome === suspended) {
                return suspended
            }
            checkSlotOne = true
        }
        if (checkSlotOne) {
            if (outcome != null) {
                Checks.fail("A vault was initialized concurrently. Unlock it instead.")
                return null
            }
            // The password envelope comes first and the decoy second in the list given to the
            // atomic write.
            val envelopes = StdHelpers.listOfItems(arrayOf(passwordEnvelope, decoyEnvelope))
            this.label = 3
            if ((storage as VaultEnvelopeDao).initializeVaultAtomically(envelopes, vaultRecords, this) === suspended) {
                return suspended
            }
        }
        this.label = 4
        // After creation, slot 0 is always unlocked with slotSecret and the two index maps. Its
        // result is returned directly unless the unlock suspends.
        val opened = VaultManager.unlockSlot(manager, 0, this.slotSecret, slotEntries, primaryIndex, secondaryIndex, this)
        if (opened !== suspended) {
            return opened
        }
        return suspended
    }
}
