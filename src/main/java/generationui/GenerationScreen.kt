package generationui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import app.generate.LoadingState
import app.generate.ShareContent
import app.generate.ToolbarItem
import app.generation.viewmodel.GenerationRequest
import app.generation.viewmodel.GenerationViewModel
import app.image.model.ImageWrapper
import app.image.model.NetworkImage
import app.model2.ParcelItem
import coil.compose.AsyncImage
import com.zentenix.fashion.R
import screendeps.GenerationScreenDependency
import states.UiStateContent

/**
 * The generation screen (route generation_screen/{imageWrapper}/{generationType}), in its plainest
 * form over [GenerationViewModel]: on entry it starts the generation of [generationType] on the
 * picked photo; the toolbar shows the view model's result state (in progress, done), the generated
 * looks show as a grid once the requester's state is a success (an error offers a retry, which runs
 * the request again); "Share" opens the results sheet (the view model's SHARE sheet: Save and
 * Share the looks), "Generate more" asks the view model for the next looks. [photoViewModel] is
 * unused (the photo-source sheet of the decompiled screen is not written); [generationViewModel]
 * null takes the destination's own view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenerationScreen(
    imageWrapper: ImageWrapper,
    generationType: ParcelItem,
    navigator: GenerationScreenDependency,
    photoViewModel: ViewModel?,
    generationViewModel: GenerationViewModel?,
) {
    val viewModel = generationViewModel ?: hiltViewModel<GenerationViewModel>()
    val request = GenerationRequest(imageWrapper, generationType, null, null)
    LaunchedEffect(viewModel, imageWrapper, generationType) {
        viewModel.startGeneration(request, false)
    }
    val toolbar = viewModel.resultState.collectAsState().value
    val state = viewModel.generationsState.collectAsState().value
    val sheet = viewModel.sheetStateFlow.collectAsState().value
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (toolbar is ToolbarItem) {
            Text(stringResource(toolbar.title))
            Text(stringResource(toolbar.description))
        }
        Column(Modifier.fillMaxWidth().weight(1f)) {
            UiStateContent<Any?>(
                state = state,
                content = { GenerationsGrid(viewModel.generationsFlow) },
                onRetry = { viewModel.startGeneration(viewModel.request ?: request, false) },
            )
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = { navigator.popBackStack() }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.cancel))
            }
            Button(
                onClick = { viewModel.changeGenerationResultSheetState(LoadingState.SHARE) },
                enabled = viewModel.generationsFlow.isNotEmpty(),
                modifier = Modifier.weight(1f),
            ) { Text(stringResource(R.string.share)) }
        }
    }
    if (sheet is ShareContent) {
        ModalBottomSheet(onDismissRequest = { viewModel.changeGenerationResultSheetState(LoadingState.IDLE) }) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.generation_result_title))
                GenerationsGrid(sheet.generationsFlow, Modifier.fillMaxWidth().weight(1f, fill = false))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    OutlinedButton(onClick = { sheet.onSavePhotos.invoke(sheet.generationsFlow.toList()) }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.save))
                    }
                    OutlinedButton(onClick = { sheet.onSharePhotos.invoke(sheet.generationsFlow.toList()) }, modifier = Modifier.weight(1f)) {
                        Text(stringResource(R.string.share))
                    }
                }
                Button(
                    onClick = { viewModel.changeGenerationResultSheetState(LoadingState.GENERATE_MORE) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.generate_more)) }
            }
        }
    }
}

/** The generated looks (NetworkImage), three to a row. */
@Composable
private fun GenerationsGrid(generations: List<Any?>, modifier: Modifier = Modifier.fillMaxSize()) {
    LazyVerticalGrid(columns = GridCells.Fixed(3), modifier = modifier) {
        items(generations.size) { index ->
            AsyncImage(
                model = (generations[index] as NetworkImage).imagePath,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.aspectRatio(1f).padding(2.dp),
            )
        }
    }
}
