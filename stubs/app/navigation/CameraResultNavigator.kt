// compose-destinations' ResultBackNavigator for the camera screen's result (the taken or picked image), under the invented name CameraResultNavigator.
package app.navigation

typealias CameraResultNavigator = com.ramcosta.composedestinations.result.ResultBackNavigator<app.image.model.ImageWrapper>
