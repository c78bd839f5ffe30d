/*
 * Keeps the checklist model and its category list in a ViewModel so they outlive configuration
 * changes; both stay null until assigned.
 */
package fi.dallatra.helsinki.limo.driver.shift

import androidx.lifecycle.ViewModel
import fi.dallatra.helsinki.limo.driver.commonFunctions.CheckListCategory
import org.openapitools.client.model.Checklist

class CheckListViewModel : ViewModel() {

    var checklist: Checklist? = null

    var checklistItems: List<CheckListCategory>? = null


}
