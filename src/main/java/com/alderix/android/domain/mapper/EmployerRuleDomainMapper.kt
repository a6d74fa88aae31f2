/*
 * Converts employer rules between the stored and domain forms, and merges a fresh server copy into
 * the stored one. The merge takes the server's rule list, text and timestamps as the result, and
 * uses the stored rules only to decide the modified flags. Rules that exist only locally are
 * dropped from the result.
 */
package com.alderix.android.domain.mapper

import com.alderix.android.data.model.EmployerRules
import com.alderix.android.data.model.EmployerRulesStoreModel
import com.alderix.android.domain.model.EmployerRulesDM
import com.alderix.android.domain.model.RuleDM
import com.alderix.android.data.model.RuleStoreModel

fun EmployerRulesDM.convertToStoreModel(): EmployerRulesStoreModel {
    return EmployerRulesStoreModel(
        lastModification = this.lastModification,
        modified = this.modified,
        rules = this.rules.map {
            RuleStoreModel(
                id = it.id,
                text = it.text,
                lastModification = it.lastModification,
                modified = it.modified
            )
        }
    )
}

fun EmployerRulesStoreModel.convertToDomainModel(): EmployerRulesDM {
    return EmployerRulesDM(
        lastModification = this.lastModification,
        modified = this.modified,
        rules = this.rules.map {
            RuleDM(
                id = it.id,
                text = it.text,
                lastModification = it.lastModification,
                modified = it.modified
            )
        }
    )
}

fun EmployerRulesStoreModel.zipEmployerRules(serverEmployerRules: EmployerRules): EmployerRulesDM {
    val zippedRules = serverEmployerRules.rules.map { serverRule ->
        val localRule = this.rules.firstOrNull {
            it.id == serverRule.id
        }
        // A matched rule is flagged if it was already flagged locally or if the server's
        // lastModification is later than the local one.
        val modified = if (localRule != null) {
            //Rule exists locally
            if (localRule.modified) {
                //If modified locally, keep
                true
            } else if (localRule.lastModification < serverRule.lastModification) {
                //Server rule is newer than the local copy
                true
            } else {
                false
            }
        } else {
            //Rule doesn't exist locally
            this.rules.isNotEmpty()
        }
        RuleDM(
            id = serverRule.id,
            text = serverRule.text,
            lastModification = serverRule.lastModification,
            modified = modified
        )

    }

    // Example: three stored rules and two server rules, none flagged, still give true because 3 !=
    // 2.
    val newModified =
        zippedRules.any { it.modified } || this.rules.size != zippedRules.size

    return EmployerRulesDM(
        lastModification = serverEmployerRules.lastModification,
        modified = newModified,
        rules = zippedRules,
    )
}
