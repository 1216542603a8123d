/*
 * Lists five fixed choices, VERIFY through RESEND, with no fields or behaviour attached.
 */
package verification;

public enum VerificationAction {VERIFY, CONTINUE, NEXT, CANCEL, RESEND}
