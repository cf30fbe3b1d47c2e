/*
 * Backs the help list. A list of ProblemData becomes the groups, whose views show each title, and
 * each group's items become children showing the question and its answer. Views are inflated once
 * and reused through convertView, and their text is rebound on every call. StickyExpandListview
 * also calls getGroupView to build its pinned title.
 */
package com.bm.live2.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.bm.live2.baselib.widget.StickyExpandListview;
import com.bm.live2.user.R;
import com.bm.live2.user.data.ProblemData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each ProblemData as a group with its title, and each of its items as a child with the
 * question and its answer.
 */
public class ProblemAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater inflater;
    /**
     * Starts empty so every count is zero before setData. setData keeps the caller's list, so
     * later changes to that list need another notifyDataSetChanged.
     */
    private List<ProblemData> data = new ArrayList<>();

    public ProblemAdapter(StickyExpandListview listView) {
        inflater = LayoutInflater.from(listView.getContext());
    }

    public void setData(List<ProblemData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each ProblemData's items list sets its child count, so a group with an empty list
        // expands to nothing.
        return data.get(groupPosition).items.size();
    }

    @Override
    public ProblemData getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public ProblemData.ItemData getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and are unique only within their level; hasStableIds returning false
        // tells the list not to rely on them across data changes.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when convertView is null; a reused view keeps its layout and
            // receives only new text.
            convertView = inflater.inflate(R.layout.item_problem_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_problem_title)).setText(getGroup(groupPosition).title);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_problem_child, parent, false);
        }
        ProblemData.ItemData item = getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.tv_problem_question)).setText(item.question);
        ((TextView) convertView.findViewById(R.id.tv_problem_answer)).setText(item.answer);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so tapping a question selects nothing.
        return false;
    }
}
