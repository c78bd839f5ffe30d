/*
 * Implements the index lookups of an expandable list over a list of lists. The lists are held by
 * reference, so changes to the outer or inner lists show after notifyDataSetChanged. Subclasses
 * supply getGroupView and getChildView, and may override getGroup, as the pre-order list does to
 * return a day string.
 */
package fi.dallatra.helsinki.limo.driver.tds;

import android.widget.BaseExpandableListAdapter;

import java.util.List;

/**
 * An expandable list over groups of items (a list of lists, read as it is at each call); the
 * subclass builds the group and child views.
 */
abstract class GroupedListAdapter<T> extends BaseExpandableListAdapter {
	private final List<? extends List<T>> groups;

	GroupedListAdapter(List<? extends List<T>> groups) {
		this.groups = groups;
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public T getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions, which is why hasStableIds returns false.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
