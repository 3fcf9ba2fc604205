package mood

/** The look's mood: its serializer is named MoodStatus (model.serial.ConstantSupplier case 12). */
typealias MoodStatus = calendar.remote.Mood
