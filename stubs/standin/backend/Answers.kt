/*
 * Stand-in for the game backend (a game's server, not rebuilt): the answers to the project's
 * GraphQL operations, computed from what GameBackend holds. Each answer carries exactly the fields
 * its document selects, with __typename wherever the document asks for it.
 */
package standin.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import standin.backend.GameBackend.Failure
import standin.backend.GameBackend.Player

private fun typed(type: String, vararg fields: Pair<String, Any?>): MutableMap<String, Any?> =
    linkedMapOf("__typename" to type, *fields)

private fun obj(vararg fields: Pair<String, Any?>): Map<String, Any?> = linkedMapOf(*fields)

private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
private fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt
private fun JsonObject.list(name: String): List<JsonElement> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

private fun newId() = UUID.randomUUID().toString()
private fun now() = System.currentTimeMillis()

/** The data of one operation; throws Failure for a GraphQL error. */
internal fun GameBackend.answer(op: String?, v: JsonObject, profileHeader: String?): Map<String, Any?> {
    val me = player(profileHeader ?: currentProfile ?: "default")
    return when (op) {
        "NgpLoginConfiguration" -> loginConfiguration()
        "NgpLogin" -> login(v.getAsJsonObject("credentials"))
        "NgpSSOLogin" -> obj("ngpSSOLogin" to ssoTokens[v.str("ssoToken")].let { a ->
            if (a == null) typed("NGPSSOLoginFailure", "cause" to "TOKEN_INVALID", "localizedString" to obj("value" to "The sign-in token is not valid."))
            else { signedIn = a; currentProfile = null; typed("NGPSSOLoginSuccess", "account" to account(a)) }
        })
        "NgpCreateSSOToken" -> obj("createSSOToken" to newId().also { ssoTokens[it] = signedInAccount("createSSOToken") })
        "NgpRenewSSOToken" -> obj("renewSSOToken" to ssoTokens.remove(v.str("ssoToken")).let { a ->
            if (a == null) typed("SSOTokenNotRenewed", "reason" to "TOKEN_INVALID")
            else typed("SSOTokenRenewed", "ssoToken" to newId().also { ssoTokens[it] = a })
        })
        "RefreshAccount" -> obj("account" to account(signedInAccount("account")))
        "ProfileSwitch" -> profileSwitch(v.str("profileGuid"), v.str("profileAccessPin"))
        "NgpLogout" -> obj("ngpLogout" to signedIn.let { a ->
            if (a == null) typed("NGPLogoutFailure", "reason" to "Not signed in")
            else {
                accessTokens.values.removeAll { guid -> a.profiles.any { it.guid == guid } }
                signedIn = null; currentProfile = null
                typed("NGPLogoutSuccess", "message" to "Signed out.")
            }
        })
        "NgpCheckAccess" -> obj("ngpCheckAccess" to accessTokens.remove(v.str("gamerAccessToken")).let { guid ->
            if (guid == null) typed("NGPAccessDeniedError", "action" to "FORCE_LOGOUT", "localizedString" to obj("value" to "Please sign in again."))
            else typed("NGPAccess",
                "renewedAccessToken" to obj("token" to newId().also { accessTokens[it] = guid }),
                "limits" to typed("NGPLimits", "ngpToken" to newId()))
        })
        "createAutoLoginToken" -> obj("createAutoLoginToken" to newId().also { signedInAccount("createAutoLoginToken") })
        "NgpVendPlayerAuthorizationCode" -> obj("ngpVendPlayerAuthorizationCode" to
            if (signedIn?.profiles?.any { it.guid == me.key } == true) typed("NGPVendPlayerAuthorizationCodeSuccess", "code" to newId())
            else typed("NGPVendPlayerAuthorizationCodeError", "description" to "No signed-in player"))
        "NgpSdkConfig" -> obj("ngpSdkConfig" to sdkConfig?.let {
            obj("androidSdkConfig" to obj("isDeviceIdTokenDisabled" to it.isDeviceIdTokenDisabled,
                "isSharedLogoutDisabled" to it.isSharedLogoutDisabled, "isSsoDisabled" to it.isSsoDisabled,
                "ssoRevokedAppPackages" to it.ssoRevokedAppPackages),
                "isRemoteDebugLoggerEnabled" to it.isRemoteDebugLoggerEnabled)
        })
        "AllocateSyntheticTests" -> obj("allocateSyntheticTests" to syntheticAllocations.map { obj("testId" to it.first, "cell" to it.second) })
        "NgpRegisterPushConsent" -> {
            pushConsents[v.str("pushDeviceToken")!!] = v.str("appVersion")!!
            obj("registerPushConsent" to obj("infos" to listOf(obj("success" to true))))
        }
        "NgpRevokePushConsent" -> obj("revokePushConsent" to
            obj("infos" to listOf(obj("success" to (pushConsents.remove(v.str("pushDeviceToken")) != null)))))
        "NgpProgressGetSlotIds" -> obj("ngpProgress_slots" to me.slots.map { (id, s) -> obj("slotClientId" to id, "currentSnapshot" to obj("id" to s.id)) })
        "NgpProgressReadSlot" -> obj("ngpProgress_slot" to v.str("slotName").let { id ->
            val s = me.slots[id]
            if (id.isNullOrEmpty()) emptySlotName()
            else if (s == null) typed("NGPProgress_SlotNotFoundError")
            else typed("NGPProgress_Slot", "slotClientId" to id, "currentSnapshot" to snapshot(s))
        })
        "NgpProgressSaveSlot" -> obj("ngpProgress_saveSlot" to saveSlot(me, v))
        "NgpProgressDeleteSlot" -> obj("ngpProgress_deleteSlot" to deleteSlot(me, v.str("slotName")!!, v.str("snapShotId")))
        "SubmitStatsBatch" -> obj("ngpStat_submitStatValues" to v.list("statsArray").map { submitOne(me, it.asJsonObject) })
        "GetAggregatedStatValue" -> obj("ngpStat_aggregatedStatValue" to v.str("aggregatedStatName")!!.let { name ->
            val value = me.stats[name]
            when {
                stats[name] == null -> typed("NGPStat_UnknownStatDefinitionError")
                value == null -> typed("NGPStat_StatValueNotFoundError")
                else -> typed("NGPStat_StatValueSuccess", "statDefinitionName" to name, "aggregatedStatValue" to value)
            }
        })
        "Achievements" -> obj("ngpAchievements" to achievements.values.filter { !it.first.archived }.map { (a, created) ->
            val unlocked = me.unlockedAt[a.name]
            typed("NGPAchievement", "name" to a.name,
                "definition" to typed("NGPAchievement_Definition", "title" to a.title, "lockedDescription" to a.lockedDescription,
                    "lockedIconUrl" to a.lockedIconUrl, "unlockedDescription" to a.unlockedDescription,
                    "unlockedIconUrl" to a.unlockedIconUrl, "createdAt" to iso(created)),
                "status" to if (unlocked == null) typed("NGPAchievement_Locked", "isHidden" to a.isHidden)
                else typed("NGPAchievement_Unlocked", "unlockedAt" to iso(unlocked), "markedReadAt" to me.readAt[a.name]?.let { iso(it) }))
        })
        "unlockAchievements" -> obj("ngpAchievement_unlock" to v.list("input").map { it.asJsonObject }.map { i ->
            val name = i.str("achievementName")!!
            val a = achievements[name]?.first
            when {
                a == null -> typed("NGPAchievement_UnknownAchievementError", "achievementName" to name, "message" to "Unknown achievement $name")
                a.archived -> typed("NGPAchievement_ArchivedAchievementError", "achievementName" to name, "message" to "Achievement $name is archived")
                else -> typed("NGPAchievement_UnlockSuccess", "achievementName" to name, "idempotentKey" to i.str("idempotentKey"),
                    "unlockedAt" to iso(me.unlockedAt.getOrPut(name) { now() }))
            }
        })
        "markAchievementsAsRead" -> obj("ngpAchievement_unlockedMarkAsRead" to v.list("input").map { it.asJsonObject }.map { i ->
            val name = i.str("achievementName")!!
            when {
                achievements[name] == null -> typed("NGPAchievement_UnknownAchievementError", "achievementName" to name, "message" to "Unknown achievement $name")
                me.unlockedAt[name] == null -> typed("NGPAchievement_AchievementLockedError", "achievementName" to name, "message" to "Achievement $name is locked")
                else -> typed("NGPAchievement_MarkAsReadSuccess", "achievementName" to name, "idempotentKey" to i.str("idempotentKey"),
                    "readAt" to iso(me.readAt.getOrPut(name) { now() }))
            }
        })
        "upiHandleAvailability" -> obj("upiHandleAvailability" to v.str("handle")!!.let { h ->
            if (handleTaken(h, me)) typed("UPIHandleUnavailableError", "alert" to alert("Handle unavailable", "$h is already taken.", "HANDLE_UNAVAILABLE"))
            else typed("UPIHandleAvailable", "localizedDescription" to typed("NGPLocalizedString", "value" to "$h is available."))
        })
        "upiSetHandle" -> obj("upiSetHandle" to v.str("handle")!!.let { h ->
            when {
                h.length !in handleRule.minLength..handleRule.maxLength || !h.matches(Regex(handleRule.pattern)) ->
                    typed("UPIHandleValidationError", "alert" to alert("Invalid handle", "$h does not meet the handle rules.", "HANDLE_INVALID"))
                handleTaken(h, me) -> typed("UPIHandleUnavailableError", "alert" to alert("Handle unavailable", "$h is already taken.", "HANDLE_UNAVAILABLE"))
                else -> { me.handle = h; typed("UPISetHandleSuccess", "handle" to typed("UPIHandle", "fullHandle" to h)) }
            }
        })
        "NgpPublicUsers" -> obj("ngpPublicUsers" to v.list("userIds").map { it.asString }.map { id ->
            val p = accounts.firstNotNullOfOrNull { a -> a.profiles.firstOrNull { it.userId == id } }
            if (p == null) typed("NGPPublicUserNotFoundError", "userId" to id, "localizedDescription" to obj("value" to "No player $id"))
            else typed("NGPPublicUser", "id" to id, "publicIdentity" to publicIdentity(players[p.guid]?.handle))
        })
        else -> if (op != null && op.startsWith("Leaderboard")) leaderboard(op, v, me)
        else throw Failure("Unknown operation $op", "BAD_REQUEST")
    }
}

private fun GameBackend.signedInAccount(field: String) =
    signedIn ?: throw Failure("$field: not signed in", "UNAUTHENTICATED")

private fun GameBackend.loginConfiguration() = obj(
    "ngpLoginConfiguration" to obj("flowKey" to newId(), "recaptchaConfiguration" to null,
        "userLoginId" to null, "password" to null, "customerSupport" to null),
    "countries" to countries.map { obj("phoneCodePrefix" to it.phoneCodePrefix, "code" to it.code, "name" to obj("value" to it.name)) },
)

private fun GameBackend.login(c: JsonObject): Map<String, Any?> {
    val id = c.str("userLoginId").orEmpty()
    val a = accounts.firstOrNull { it.loginId.equals(id, ignoreCase = true) }
    val cause = when {
        a == null && id.contains('@') -> "INCORRECT_USER_LOGIN_ID"
        a == null -> "INCORRECT_PHONE_NUMBER"
        a.password != c.str("password") -> "INCORRECT_PASSWORD"
        else -> null
    }
    if (cause != null) return obj("ngpLogin" to typed("LoginFailure", "cause" to cause, "message" to obj("value" to "Incorrect sign-in details.")))
    signedIn = a
    currentProfile = null
    return obj("ngpLogin" to typed("LoginSuccess", "account" to account(a!!)))
}

private fun GameBackend.account(a: GameBackend.Account) = typed("Account",
    "ownerGuid" to a.profiles.first().guid,
    "profiles" to a.profiles.map { p ->
        typed("Profile", "guid" to p.guid, "userId" to p.userId, "name" to p.name,
            "isAccountOwner" to (p === a.profiles.first()), "isKids" to p.isKids, "isPinLocked" to (p.pin != null),
            "primaryLanguage" to p.language, "avatar" to p.avatarUrl?.let { obj("url" to it) },
            "publicIdentity" to obj("handle" to players[p.guid]?.handle?.let { obj("fullHandle" to it) }),
            "publicIdentityConfiguration" to typed("UPIConfiguration", "handleConfiguration" to typed("UPIHandleConfiguration",
                "handleMinLength" to handleRule.minLength, "handleMaxLength" to handleRule.maxLength,
                "handlePattern" to handleRule.pattern, "isHandleRequired" to handleRule.required)))
    })

private fun GameBackend.profileSwitch(guid: String?, pin: String?): Map<String, Any?> {
    val a = signedIn
    val p = a?.profiles?.firstOrNull { it.guid == guid }
    val reason = when {
        a == null -> "AUTHORIZATION_FAILURE"
        p == null -> "PROFILE_DELETED"
        p.pin != null && pin == null -> "PROFILE_ACCESS_PIN_NOT_SUPPLIED"
        p.pin != null && p.pin != pin -> "PROFILE_ACCESS_PIN_INCORRECT"
        else -> null
    }
    if (reason != null) return obj("ngpProfileSwitch" to typed("NGPProfileSwitchFailure", "reason" to reason, "localizedString" to obj("value" to "Cannot switch profile.")))
    currentProfile = p!!.guid
    return obj("ngpProfileSwitch" to typed("NGPProfileSwitchSuccess",
        "accessToken" to obj("token" to newId().also { accessTokens[it] = p.guid }),
        "ngpProfile" to obj("id" to p.guid, "loggingId" to p.guid),
        "ngpAuthenticatedUser" to obj("id" to p.userId)))
}

/** The answer to a slot request with an empty slot name. */
private fun emptySlotName() = typed("NGPProgress_ValidationError", "description" to "slotClientId is empty")

private fun GameBackend.snapshot(s: GameBackend.Snapshot) = typed("NGPProgress_Snapshot",
    "id" to s.id, "createTimestamp" to iso(s.created), "directDownload" to obj("base64Data" to s.data))

private fun GameBackend.saveSlot(me: Player, v: JsonObject): Map<String, Any?> {
    val slot = v.str("slotName").orEmpty()
    val data = v.str("base64Data") ?: throw Failure("Variable 'base64Data' of required type 'String!' was not provided.", "BAD_REQUEST")
    val current = me.slots[slot]
    val crc = CRC32().apply { update(data.toByteArray()) }.value.toString()
    return when {
        slot.isEmpty() -> emptySlotName()
        runCatching { Base64.getDecoder().decode(data) }.isFailure -> typed("NGPProgress_ValidationError", "description" to "data is not base64")
        v.str("crc") != null && v.str("crc") != crc -> typed("NGPProgress_SnapshotChecksumError")
        current == null && v.str("snapShotId") != null -> typed("NGPProgress_SlotNotFoundError")
        current != null && current.id != v.str("snapShotId") -> typed("NGPProgress_SlotConflictError", "currentSnapshot" to snapshot(current))
        else -> {
            val s = GameBackend.Snapshot(newId(), now(), data)
            me.slots[slot] = s
            typed("NGPProgress_SaveSlotSuccess", "slot" to obj("slotClientId" to slot,
                "currentSnapshot" to typed("NGPProgress_Snapshot", "id" to s.id, "createTimestamp" to iso(s.created))))
        }
    }
}

private fun GameBackend.deleteSlot(me: Player, slot: String, snapshotId: String?): Map<String, Any?> {
    val current = me.slots[slot]
    return when {
        slot.isEmpty() -> emptySlotName()
        current == null -> typed("NGPProgress_SlotNotFoundError")
        current.id != snapshotId -> typed("NGPProgress_SlotConflictError", "currentSnapshot" to snapshot(current))
        else -> {
            me.slots.remove(slot)
            typed("NGPProgress_DeleteSlotSuccess", "slotClientId" to slot, "lastSnapshotId" to current.id)
        }
    }
}

private fun GameBackend.submitOne(me: Player, i: JsonObject): Map<String, Any?> {
    val name = i.str("statDefinitionName")!!
    val stat = stats[name]
    return when {
        stat == null -> typed("NGPStat_UnknownStatDefinitionError")
        stat.archived -> typed("NGPStat_ArchivedStatDefinitionError")
        else -> {
            val value = i.get("statValue").asLong
            typed("NGPStat_SubmitStatValueSuccess", "statDefinitionName" to name, "statValue" to value,
                "aggregatedStatValue" to submit(me, name, value, i.str("idempotentKey")!!))
        }
    }
}

private fun GameBackend.handleTaken(h: String, me: Player) =
    players.values.any { it !== me && it.handle.equals(h, ignoreCase = true) }

private fun localized(text: String) = typed("NGPLocalizedString", "value" to text)

private fun alert(title: String, message: String, code: String) = typed("AlertDialog",
    "title" to localized(title), "message" to localized(message), "errorCode" to code,
    "dismissAction" to obj("label" to localized("OK")), "secondaryAction" to null)

private fun publicIdentity(handle: String?) = typed("PublicIdentity", "handle" to handle?.let { obj("fullHandle" to it) })

/** The 12 leaderboard queries: current occurrence, or the previous one for the *PrevOccurrence names. */
private fun GameBackend.leaderboard(op: String, v: JsonObject, me: Player): Map<String, Any?> {
    val prev = op.endsWith("PrevOccurrence")
    val root = if (prev) "ngpLeaderboard_previousOccurrence" else "ngpLeaderboard"
    val name = v.str("leaderboardName")
    val b = boards[name]?.also { roll(it) }
    val occ = if (prev) b?.previous else b?.current
    if (b == null || occ == null) return obj(root to typed("NGPLeaderboard_NotFoundError"))
    val ranked = occ.values.entries.sortedWith(compareByDescending<Map.Entry<String, Long>> { it.value }.thenBy { it.key })
    fun entry(i: Int) = typed("NGPLeaderboard_Entry", "position" to i + 1,
        "rank" to 1 + ranked.count { it.value > ranked[i].value }, "statValue" to ranked[i].value,
        "player" to typed("NGPPlayer", "id" to (profileOf(ranked[i].key)?.userId ?: ranked[i].key),
            "publicIdentity" to publicIdentity(players[ranked[i].key]?.handle)))
    fun page(from: Int, to: Int): Map<String, Any?> {
        val range = from.coerceIn(0, ranked.size) until to.coerceIn(0, ranked.size)
        return typed("NGPLeaderboard_EntriesConnection",
            "pageInfo" to typed("PageInfo", "hasNextPage" to (range.last + 1 < ranked.size), "hasPreviousPage" to (range.first > 0),
                "startCursor" to if (range.isEmpty()) null else "${range.first + 1}",
                "endCursor" to if (range.isEmpty()) null else "${range.last + 1}"),
            "edges" to range.map { obj("node" to entry(it)) })
    }
    val mine = ranked.indexOfFirst { it.key == me.key }
    val lb = typed("NGPLeaderboard", "name" to name)
    when (op.removePrefix("Leaderboard").removeSuffix("PrevOccurrence")) {
        "Info" -> {
            lb["totalPlayerEntries"] = ranked.size
            lb["recurringState"] = b.periodMs?.let {
                typed("NGPLeaderboard_RecurringState", "nextStartDate" to iso(if (prev) b.current.start else occ.start + it), "startDate" to iso(occ.start))
            }
        }
        "TopEntries" -> lb["topEntries"] = page(0, v.int("maxEntries")!!)
        "PlayerCenteredEntries" -> lb["playerCentricEntries"] = if (mine < 0) typed("NGPLeaderboard_EntryNotFoundError") else {
            val max = v.int("maxEntries")!!
            val from = (mine - (max - 1) / 2).coerceAtMost(ranked.size - max).coerceAtLeast(0)
            page(from, from + max)
        }
        "MoreEntriesForward" -> lb["moreEntries"] = v.str("after")?.toIntOrNull().let { after ->
            if (after == null) typed("NGPLeaderboard_EntryNotFoundError") else page(after, after + (v.int("first") ?: ranked.size))
        }
        "MoreEntriesBackward" -> lb["moreEntries"] = v.str("before")?.toIntOrNull().let { before ->
            if (before == null) typed("NGPLeaderboard_EntryNotFoundError") else page(before - 1 - (v.int("last") ?: ranked.size), before - 1)
        }
        "CurrentPlayerEntry" -> lb["currentPlayerEntry"] = if (mine < 0) typed("NGPLeaderboard_EntryNotFoundError") else entry(mine)
        else -> throw Failure("Unknown operation $op", "BAD_REQUEST")
    }
    return obj(root to lb)
}
