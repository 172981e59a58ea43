/*
 * The feedback form's send button: when the form is valid and no send is running, sends the
 * entry through the sink. The result goes into the result state and to the result callback; a
 * sent entry clears the message; a failure shows its message as the form error. The follow-up
 * action runs when the send has finished.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SendFeedbackAction implements Action {
    public final boolean locked;
    public final ValidityCheck validity;
    public final UnaryFunction onResult;
    public final FeedbackSink sink;
    public final MutableValue category;
    public final MutableValue message;
    public final MutableValue contact;
    public final MutableValue consent;
    public final MutableValue error;
    public final MutableValue result;
    public final MutableValue source;
    public final AtomicBoolean inFlight;
    public final Action done;

    public SendFeedbackAction(boolean locked, ValidityCheck validity, UnaryFunction onResult, FeedbackSink sink, MutableValue category, MutableValue message,
                              MutableValue contact, MutableValue consent, MutableValue error, MutableValue result, MutableValue source,
                              AtomicBoolean inFlight, Action done) {
        this.locked = locked;
        this.validity = validity;
        this.onResult = onResult;
        this.sink = sink;
        this.category = category;
        this.message = message;
        this.contact = contact;
        this.consent = consent;
        this.error = error;
        this.result = result;
        this.source = source;
        this.inFlight = inFlight;
        this.done = done;
    }

    @Override
    public Object invoke() {
        if (locked || !validity.isValid() || !inFlight.compareAndSet(false, true)) {
            return kotlin.Unit.INSTANCE;
        }
        error.setValue(null);
        sink.submit((String) category.getValue(), (String) message.getValue(), (String) contact.getValue(), Boolean.TRUE.equals(consent.getValue()),
                outcome -> {
                    inFlight.set(false);
                    result.setValue(outcome);
                    if (outcome instanceof FeedbackFailed) {
                        error.setValue(((FeedbackFailed) outcome).message);
                    } else if (outcome instanceof FeedbackSent) {
                        message.setValue("");
                    }
                    onResult.invoke(outcome);
                    done.invoke();
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
