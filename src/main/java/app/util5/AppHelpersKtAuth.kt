/*
 * Builds an email field and a terms line beneath it, inside a caller's Column. The field shows an
 * error only when the link-authentication state is an EmailInputState. The terms line is one
 * annotated string in which two tagged spans carry the link colour. A tap is resolved from its
 * character offset to one of those tags, and the matching URL opens through the platform URI
 * handler. The file-level JvmName and JvmMultifileClass annotations place these functions in the
 * AppHelpersKt class, which other files share.
 */
@file:JvmName("AppHelpersKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import auth.AuthenticationByLinkState
import auth.EmailInputState
import authui.AuthDimens
import components.EmailTextField
import theme.LocalAppTheme
import theme.LocalAppTypography

@Composable
fun ColumnScope.TermsSection(
    name: MutableState<String>,
    authenticationByLinkState: AuthenticationByLinkState,
) {
    // as? yields null instead of throwing when the state is some other kind, so the error lines
    // below can fall back.
    val inputState = authenticationByLinkState as? EmailInputState
    val uriHandler = LocalUriHandler.current
    // Both URLs come from string resources, so a tap opens whatever those resources hold.
    val termsUrl = stringResource(2131820708)
    val privacyUrl = stringResource(2131820707)
    val termsPart1 = stringResource(2131820700)
    val termsPart2 = stringResource(2131820701)
    val termsPart3 = stringResource(2131820702)
    val termsPart4 = stringResource(2131820703)
    val linkColor = LocalAppTheme.current.colorAccent
    // The parts are appended in order, so each tag range covers exactly the offsets of part 2 or
    // part 4 in the finished text.
    val termsText = buildAnnotatedString {
        append(termsPart1)
        // Only parts 2 and 4 carry a tag and link colour. A tap is matched against the tag at its
        // offset.
        withAnnotation("termsPart2Tag", "termsPart2Tag") {
            withStyle(SpanStyle(color = linkColor)) {
                append(termsPart2)
            }
        }
        append(termsPart3)
        withAnnotation("termsPart4Tag", "termsPart4Tag") {
            withStyle(SpanStyle(color = linkColor)) {
                append(termsPart4)
            }
        }
    }
    val label = stringResource(2131820691)
    // Only EmailInputState supplies an error. Other states show no error and an empty error text.
    val isError = inputState?.isError ?: false
    val errorMessage = inputState?.errorMessage
    // stringResource runs only when a message id exists, since errorMessage is used here as a
    // resource id.
    val errorText = errorMessage?.let { stringResource(it) }
    EmailTextField(name, label, isError, errorText ?: "")
    Spacer(modifier = Modifier.height(24.dp))
    // onClick gets the offset of the tapped character. Querying a tag over offset..offset returns
    // the annotation covering that character, so a tap on part 1 or part 3 opens nothing.
    ClickableText(
        text = termsText,
        modifier = Modifier.padding(horizontal = AuthDimens.horizontalPadding * 2),
        style = LocalAppTypography.current.bodySmall.copy(
            color = LocalAppTheme.current.colorPrimary.copy(alpha = 0.6f)
        ),
        onClick = { offset ->
            termsText.getStringAnnotations("termsPart2Tag", offset, offset).firstOrNull()?.let {
                uriHandler.openUri(termsUrl)
            }
            termsText.getStringAnnotations("termsPart4Tag", offset, offset).firstOrNull()?.let {
                // The two checks are independent, but the tagged ranges do not overlap, so at most
                // one URI opens per tap.
                uriHandler.openUri(privacyUrl)
            }
        },
    )
}
