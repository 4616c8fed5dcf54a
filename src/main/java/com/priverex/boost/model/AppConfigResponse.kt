/*
 * Holds the app-wide settings: system status, upgrade versions, contact and policy links, purchase
 * items, account ranges and feature switches, each feature kept in its own nested type.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class AppConfigResponse(
    val systemStatus: SystemStatus,
    val forceUpgradeAppVersions: String,
    val paytmData: PaytmData?,
    val contactEmails: ArrayList<String>?,
    val supportEnabled: Boolean?,
    val tncUrl: String?,
    val faq: String?,
    val privacyPolicyUrl: String?,
    val bListedEmail: ArrayList<String>?,
    val psBypass: PSBypass,
    val appDemo: AppDemo?,
    val accountTypeRange: ArrayList<AccountTypeRange>,
    val whatsappSupport: WhatsAppSupport,
    val inAppPurchaseData: ArrayList<InAppPurchaseItem>?,
    val shareApp: ShareApp,
    val allInOneAppConfig: AllInOneAppConfig
) : Serializable
