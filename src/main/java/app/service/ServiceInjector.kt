package app.service

/** The service component's injector (the app's services and receivers have their fields filled by the app graph). */
interface ServiceInjector
