package app.bundles

/** The payment line of the bundles screen: the next payment date, or none (DefaultSingleton). */
interface PaymentInfo
