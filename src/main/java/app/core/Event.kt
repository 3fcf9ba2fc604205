package app.core

/**
 * What the screens' navigators (the registry's NavigationHelper subclasses such as ReplyEvent or
 * TapEvent) are besides the base navigator: a marker whose type alone tells which screen a
 * navigator serves.
 */
interface Event
