/*
 * Feeds an expandable list with checklist categories as groups and their subcategories as
 * children, each child row showing a title, a three-way toggle and a comment box. Every change in
 * a row is written twice, into the matching subcategory of the Checklist model and into the
 * CheckListCategory list, so both must hold the same groups and children in the same order. Toggle
 * index 0 means false, 1 means null and 2 means true. The companion functions hand the edited list
 * and model back to callers.
 */
package fi.dallatra.helsinki.limo.driver.shift

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import fi.dallatra.helsinki.limo.driver.R
import fi.dallatra.helsinki.limo.driver.commonFunctions.CheckListCategory
import fi.dallatra.helsinki.limo.driver.databinding.ItemSelectionViewBinding
import org.openapitools.client.model.Checklist

class ChecklistAdapter(
    val context: Context,
    private val checkList: List<CheckListCategory>?,
    checkListModel: Checklist?
) : BaseExpandableListAdapter() {

    private lateinit var checkListBinding : ItemSelectionViewBinding

    var mContext: Context? = null
    var mChecklistItems: List<CheckListCategory>? = null
    var checkListModel: Checklist? = null

    init {
        mContext = context
        mChecklistItems = checkList
        this.checkListModel = checkListModel
    }

    /**
     * Throws if the category list passed in was null.
     */
    override fun getGroupCount() = mChecklistItems!!.count()

    /**
     * Throws if the group's subcategory list is null, so every category needs a non-null list,
     * even an empty one.
     */
    override fun getChildrenCount(groupPosition: Int) = mChecklistItems?.get(groupPosition)?.mSubCategories?.count()!!

    override fun getGroup(groupPosition: Int): Any = mChecklistItems?.get(groupPosition)!!

    override fun getChild(groupPosition: Int, childPosition: Int): Any = mChecklistItems?.get(groupPosition)?.mSubCategories?.get(childPosition)!!

    override fun getGroupId(groupPosition: Int) = 0L

    override fun getChildId(groupPosition: Int, childPosition: Int) = 0L

    override fun hasStableIds() = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = false

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val inflater: LayoutInflater = (mContext!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        // The recycled convertView is not reused; a fresh section layout is inflated on every
        // call.
        convertView = inflater.inflate(R.layout.layout_section, null)

        val titleView: TextView = convertView!!.findViewById(R.id.tvSectionTitleText)
        titleView.setText(mChecklistItems?.get(groupPosition)?.mTitle)

        return convertView
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {

        // The field is overwritten by every later call, so only rowBinding stays tied to this row.
        checkListBinding = ItemSelectionViewBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        // Listeners must act on this row's views, not on the most recently inflated row
        val rowBinding = checkListBinding

        checkListBinding.comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke copies the full comment text into both models; a missing subcategory
            // in the Checklist model throws here.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val item = checkListModel?.getCategories()?.get(groupPosition)?.getSubCategories()?.get(childPosition)
                item!!.setComment(rowBinding.comment.text.toString() )
               mChecklistItems?.get(groupPosition)?.mSubCategories?.get(childPosition)?.mComment = rowBinding.comment.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        checkListBinding.itemTitleText.text = mChecklistItems?.get(groupPosition)?.mSubCategories
            ?.get(childPosition)?.mTitle ?: ""
        checkListBinding.mstbMultiId.setElements(R.array.multiple_choice_toggle, getSelectedPosition(groupPosition, childPosition))

        // Only state false (index 0) makes the comment box visible; for other states the layout's
        // own visibility is kept.
        if (getSelectedPosition(groupPosition, childPosition) == 0) {
            checkListBinding.commentLayout.visibility = View.VISIBLE
        }
        // This runs after the watcher is attached, so restoring a saved comment also fires
        // onTextChanged and writes the same text back into both models.
        mChecklistItems?.get(groupPosition)?.mSubCategories?.get(childPosition)?.mComment?.let { checkListBinding.comment.setText(it) }
        // For example, picking index 2 hides the comment box and sets true in both models. Index 0
        // needs a non-null checkListModel and throws without one, while 1 and 2 skip the model
        // when it is null.
        checkListBinding.mstbMultiId.setOnValueChangedListener {
            when (it) {
                0 -> {
                    rowBinding.commentLayout.visibility = View.VISIBLE
                    checkListModel!!.getCategories().get(groupPosition).getSubCategories().get(childPosition ).setIsChecked(false)
                    mChecklistItems?.get(groupPosition)?.mSubCategories?.get(childPosition)?.mChecked = false
                }

                1 -> {
                    rowBinding.commentLayout.visibility = View.GONE
                    checkListModel?.getCategories()?.get(groupPosition)?.getSubCategories()?.get(childPosition )?.setIsChecked(null)
                    mChecklistItems?.get(groupPosition)?.mSubCategories?.get(childPosition)?.mChecked = null

                }

                2 -> {
                    rowBinding.commentLayout.visibility = View.GONE
                    checkListModel?.getCategories()?.get(groupPosition)?.getSubCategories()?.get(childPosition )?.setIsChecked(true)
                    mChecklistItems?.get(groupPosition)?.mSubCategories?.get(childPosition)?.mChecked = true

                }
            }
        }

      return checkListBinding.root
    }

    /**
     * Inverse of the toggle mapping, so mChecked null gives index 1; the when covers every value
     * of Boolean?, so no else branch is needed.
     */
    private fun getSelectedPosition(groupPosition: Int, childPosition: Int): Int {
        return when (mChecklistItems?.get(groupPosition)?.mSubCategories?.get(childPosition)?.mChecked) {
            false -> 0
            null -> 1
            true -> 2
        }
    }

    companion object {
        /**
         * Both return the adapter's live objects, which already hold the user's edits, and throw
         * if the adapter was built with null.
         */
        fun getFullList(checklistAdapter: ChecklistAdapter): List<CheckListCategory> {
            return checklistAdapter.mChecklistItems!!
        }

        fun getChecklist(checklistAdapter: ChecklistAdapter): Checklist {
            return checklistAdapter.checkListModel!!
        }
    }
}
