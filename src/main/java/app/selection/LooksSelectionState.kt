// The looks view model's last-photo saver under the name the DI graph (SwitchingProvider case 15) builds it by.
package app.selection

typealias LooksSelectionState = photos.LastPhotoSaver
