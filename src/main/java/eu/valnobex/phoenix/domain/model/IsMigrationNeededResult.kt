/*
 * Says whether a migration is needed, and which kind or prerequisite applies.
 */
package eu.valnobex.phoenix.domain.model

enum class IsMigrationNeededResult {
    NO,
    IDENTITY_MANAGEMENT,
    P12,
    SDS_ENTERPRISE,
    CONNECTION_TO_SDMC_REQUIRED
}
