package app.deletion
