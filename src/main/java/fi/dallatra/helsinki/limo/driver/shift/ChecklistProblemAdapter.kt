/*
 * Feeds a list view with the checklist subcategories of a driver shift whose isChecked is false,
 * each row showing its main category title, the subcategory title and its comment. The row list is
 * built once, when the adapter is created, by walking every checklist, category and subcategory of
 * the shift; assigning a new driverShift later does not rebuild it. While drawing a row, the main
 * category title is looked up by id in the current driverShift.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import fi.dallatra.helsinki.limo.driver.R
import java.util.Date
import org.openapitools.client.model.ChecklistSubCategory
import org.openapitools.client.model.DriverShift

class ChecklistProblemAdapter(val context: Context, var driverShift : DriverShift): BaseAdapter() {

    // checklist subcategory list (all the problems found in subcategories)
    var checklistSubCategoryCollection: List<ChecklistSubCategory>
            = getChecklistSubcategoryCollectionOfProblems(driverShift)

    override fun getCount(): Int {
        return checklistSubCategoryCollection.size
    }

    override fun getItem(position: Int): Any {
        return checklistSubCategoryCollection[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var contentView = convertView
        // A row is inflated only when no recycled view is passed; otherwise the given view is
        // reused and its text fields overwritten.
        if (contentView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            contentView = inflater.inflate(R.layout.checklist_problem_item,null)
        }
        contentView!!
        val mainCategory = contentView.findViewById<TextView>(R.id.main_category)
        val subCategory =contentView.findViewById<TextView>(R.id.sub_category)
        val problemDescription = contentView.findViewById<TextView>(R.id.message)

        // With a null mainCategoryId the main category text is not set, so a reused row keeps the
        // text it already had.
        if (checklistSubCategoryCollection[position].mainCategoryId != null) {
            // getMainCategoryName gives "--" when no category in the shift has this id.
            mainCategory.text = getMainCategoryName(checklistSubCategoryCollection[position].mainCategoryId!!)
        }
        subCategory.text = checklistSubCategoryCollection[position].title
        problemDescription.text = checklistSubCategoryCollection[position].comment

        Log.wtf("ChecklistProblemAdapter", driverShift.toString())

        return contentView
    }

    private fun getChecklistSubcategoryCollectionOfProblems (driverShift : DriverShift) : List<ChecklistSubCategory>{

        val subcategoryMutable = mutableListOf<ChecklistSubCategory>()

        // Problems keep checklist, then category, then subcategory order, which is the row order.
        driverShift.checklists.forEach { checklist ->    //get checklist

            checklist.categories.forEach { category ->    //get all the maincategories in different checklists

                category.subCategories.forEach { subCategory ->

                    if(subCategory.isChecked == false) {
                        // Only an isChecked equal to false qualifies; any other value, including
                        // null if the model allows it, is left out.
                        subcategoryMutable.add(subCategory) //add each problem subcategory
                    }

                }


            }
        }


        return subcategoryMutable
    }

    // find the name(title) of main category
    private fun  getMainCategoryName(CategoryId: Int): String
    {
        // Stays "--" when no category matches, including when the shift has no checklists.
        var returnString = "--"

        driverShift.checklists.forEach { checklist ->

            checklist.categories.forEach { category ->

                if(category.id == CategoryId){

                    // The loops do not stop at a match, so if several categories share the id, the
                    // last one found wins.
                    returnString = category.title
                }
            }
        }

        return returnString
    }

    // converting milliseconds to total time
    private fun getTotalTime(startDate: Date, endDate: Date): String {

        // Difference in milliseconds; it is negative when endDate is before startDate.
        val different =  endDate.time - startDate.time

        val secondsInMilli = 1000L
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60

        // Integer division truncates, e.g. 5,400,000 ms gives 1 hour with 1,800,000 ms left, which
        // gives 30 minutes, so "1 h 30 m"; seconds are dropped.
        var elapsedHours = different / hoursInMilli
        var different2 = different % hoursInMilli

        var elapsedMinutes = different2 / minutesInMilli
        different2 = different % minutesInMilli

        return "$elapsedHours h $elapsedMinutes m"
    }

}
