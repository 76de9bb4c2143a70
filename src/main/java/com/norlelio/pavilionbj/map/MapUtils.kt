/*
 * Resolves a location to one of its nodes for a fragment, asking the user to pick a floor only
 * when the location spans several. getLocationNode decides whether a picker is needed;
 * showFloorPickerDialog lists distinct levels in sorted order and maps the tapped row index back
 * to the first node on that level.
 */
package com.norlelio.pavilionbj.map

import android.os.Handler
import android.os.Looper
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.models.Location
import com.norlelio.pavilionbj.models.Node
import com.norlelio.pavilionbj.tools.checkPermissions

fun Fragment.checkPermission(permission: String): Boolean =
    activity?.checkPermissions(arrayOf(permission)) ?: false

fun getHandler(): Handler = Handler(Looper.getMainLooper())


fun Fragment.getLocationNode(
    location: Location,
    title: String = "Which floor?",
    onClick: (Node?) -> Unit
) {
    // A location with one distinct level, or none, skips the dialog and passes its first node, or
    // null.
    val levels = location.levelsObj?.distinct()
    // For multiple levels
    if (levels != null && levels.size > 1) {
        showFloorPickerDialog(title, location) { onClick(it) }
    } else
        onClick(location.nodesObj?.firstOrNull())
}

fun Fragment.showFloorPickerDialog(title: String, location: Location, onClick: (Node) -> Unit) {

    val context = context ?: return
    val arrayAdapter = ArrayAdapter<String>(context, R.layout.dialog_singlechoice)

    val levels = location.levelsObj?.toSet()?.sorted() ?: return
    val nodes = location.nodesObj ?: return

    arrayAdapter.addAll(levels.map { "${it.title} (${it.label})" })

    MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)
        .setTitle(title)
        .setAdapter(arrayAdapter) { _, which ->
            val node = nodes.find { node -> node.levelObj == levels[which] } ?: return@setAdapter
            onClick.invoke(node)
        }.show()
}
