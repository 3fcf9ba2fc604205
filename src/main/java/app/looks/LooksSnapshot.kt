package app.looks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.items.ItemsHolder
import looks.UserLooks

/** The ids of the items loaded so far, re-read as pages load or the items are refreshed. */
@Composable
fun rememberLooksSnapshot(images: UserLooks): State<List<String>> =
    remember(images) { derivedStateOf { images.itemSnapshotList.items.mapNotNull(ItemsHolder::itemId) } }
