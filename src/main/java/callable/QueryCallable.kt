package callable

/** The DAO query jobs, picked by kind (11: generated_image rows, 12: my_photo rows). */
typealias QueryCallable = app.database.dao.DbCallable
