/*
 * Calls FeedbackValidator directly, without Robolectric, to pin down each refusal text and the
 * exact limits: 3000 characters for the message and 254 for the contact.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.FeedbackValidator;
import unnamed.ValidationResult;

/** FeedbackValidator's own checks: consent, category, message length, contact length. */
public class FeedbackValidatorTest {
    private static String refusal(String category, String message, String contact, boolean consent) {
        ValidationResult result = FeedbackValidator.validateFeedback(category, message, contact, consent);
        // Returns null for valid input, so each assertion compares only the error text.
        return result.valid ? null : result.error;
    }

    @Test
    public void refusesWhatTheFormMustNotSend() {
        assertEquals("Please confirm explicit consent before preparing feedback.", refusal("bug", "It crashes.", null, false));
        assertEquals("Choose a valid category: Bug, Suggestion, or Other.", refusal("praise", "It crashes.", null, true));
        assertEquals("Enter a message between 1 and 3000 characters.", refusal("bug", "", null, true));
        // 3001 characters is one past the limit, and it has its own text, separate from the
        // empty-message case.
        assertEquals("Feedback message cannot exceed 3000 characters.", refusal("bug", "x".repeat(3001), null, true));
        assertEquals("Optional contact text cannot exceed 254 characters.", refusal("other", "Hi", "c".repeat(255), true));
    }

    @Test
    public void acceptsAConsentedMessageAtTheLimits() {
        // The padded, capitalised category passes, so the category check tolerates surrounding
        // spaces and letter case.
        assertTrue(FeedbackValidator.validateFeedback(" Suggestion ", "x".repeat(3000), "c".repeat(254), true).valid);
    }
}
