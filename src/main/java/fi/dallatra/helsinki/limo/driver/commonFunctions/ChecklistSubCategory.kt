/*
 * One checklist item whose checked state starts as null and whose comment starts empty; the
 * subtitle is set separately after construction.
 */
package fi.dallatra.helsinki.limo.driver.commonFunctions

class ChecklistSubCategory(var mId: Int, var mTitle: String, var mChecked: Boolean? = null, var mComment: String? = "") {
    var mSubtitle: String? = null
}
