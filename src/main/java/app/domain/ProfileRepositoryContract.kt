package app.domain

/** The profile repository's type as the domain layer names it; ProfileRepository implements it. */
interface ProfileRepositoryContract
