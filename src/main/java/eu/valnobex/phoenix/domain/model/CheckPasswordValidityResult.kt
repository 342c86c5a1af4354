/*
 * Possible outcomes of a password check: accepted, rejected, or expired.
 */
package eu.valnobex.phoenix.domain.model

enum class CheckPasswordValidityResult {
    SUCCESS,
    WRONG_PASSWORD,
    PASSWORD_EXPIRED
}
