-- Spanish categories and messages (BfDatabaseEs). cat holds the English category name the screen
-- selects by; top50 lists the top messages.
-- Built into the asset "bfmsg-es" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `message`;
DROP TABLE IF EXISTS `Category`;
DROP TABLE IF EXISTS `top50`;
CREATE TABLE `message` (`favorite` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `cat_trans` TEXT NOT NULL, `cat` TEXT NOT NULL, `pg_url` TEXT NOT NULL, `image` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `Category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
CREATE TABLE `top50` (`id` INTEGER NOT NULL, `msg_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
INSERT INTO `message` VALUES(0, 1, 'Buenos días, mi amor. Que tengas un día maravilloso.', 'Buenos días', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 2, 'Despertar pensando en ti me hace sonreír.', 'Buenos días', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 3, 'Salió el sol, y también mi amor por ti.', 'Buenos días', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 4, '¡Buenos días! No puedo esperar a verte hoy.', 'Buenos días', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 5, 'Cada mañana contigo es un regalo.', 'Buenos días', 'Good Morning', '', 0);
INSERT INTO `message` VALUES(0, 6, 'Te extraño más de lo que las palabras pueden decir.', 'Te extraño', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 7, 'Las horas son largas sin ti.', 'Te extraño', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 8, 'Vuelve pronto, mi corazón te espera.', 'Te extraño', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 9, 'Extraño tu voz y tu sonrisa.', 'Te extraño', 'Missing You', '', 0);
INSERT INTO `message` VALUES(0, 10, 'La distancia no importa cuando pienso en ti.', 'Te extraño', 'Missing You', '', 0);
INSERT INTO `Category` VALUES(0, 'Mensajes destacados', 'Top Messages');
INSERT INTO `Category` VALUES(5, 'Nombre en pastel', 'Name On Cake');
INSERT INTO `Category` VALUES(1, 'Buenos días', 'Good Morning');
INSERT INTO `Category` VALUES(2, 'Te extraño', 'Missing You');
INSERT INTO `top50` VALUES(1, 1);
INSERT INTO `top50` VALUES(2, 2);
INSERT INTO `top50` VALUES(3, 3);
INSERT INTO `top50` VALUES(4, 6);
INSERT INTO `top50` VALUES(5, 7);
PRAGMA user_version = 1;
COMMIT;
