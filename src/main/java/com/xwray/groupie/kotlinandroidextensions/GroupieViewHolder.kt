/*
 * Groupie view holder that exposes its item view as containerView.
 */
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

class GroupieViewHolder(@JvmField val containerView: View) : com.xwray.groupie.GroupieViewHolder(containerView)
