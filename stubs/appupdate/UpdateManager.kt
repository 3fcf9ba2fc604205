// Play Core's update manager under a second made-up name: the same class as updateclient.UpdateClient.
package appupdate

typealias UpdateManager = updateclient.UpdateClient
