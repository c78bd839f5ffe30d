/*
 * Holds a checklist category: its numeric id, its title and the list of subcategory items under
 * it.
 */
package fi.dallatra.helsinki.limo.driver.commonFunctions

class CheckListCategory(var mId: Int, var mTitle: String, var mSubCategories: List<ChecklistSubCategory>)
