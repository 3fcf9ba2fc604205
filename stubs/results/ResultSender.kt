// compose-destinations' ResultBackNavigator for the camera screen's result (the taken or picked image), under the invented name ResultSender.
package results

typealias ResultSender = com.ramcosta.composedestinations.result.ResultBackNavigator<app.image.model.ImageWrapper>
